/*
 * Declares an empty package-private class; its body contains nothing.
 */
package com.valnomex.crosswords9;

class bb_coincounter{
}
