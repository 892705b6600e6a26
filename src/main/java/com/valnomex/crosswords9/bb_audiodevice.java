/*
 * Declares an empty package-private class containing no code.
 */
package com.valnomex.crosswords9;

class bb_audiodevice{
}
