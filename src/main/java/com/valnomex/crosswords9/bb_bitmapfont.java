/*
 * Declares an empty package-private class; no fields or methods exist.
 */
package com.valnomex.crosswords9;

class bb_bitmapfont{
}
