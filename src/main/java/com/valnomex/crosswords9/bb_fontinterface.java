/*
 * Declares an empty package-private class that has no contents.
 */
package com.valnomex.crosswords9;

class bb_fontinterface{
}
