/*
 * Declares an empty package-private class with no members defined.
 */
package com.valnomex.crosswords9;

class bb_bitmapchar{
}
