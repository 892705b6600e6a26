/*
 * Declares an empty package-private class with nothing inside it.
 */
package com.valnomex.crosswords9;

class bb_bitmapcharmetrics{
}
