/*
 * Declares an empty package-private class holding no members whatsoever.
 */
package com.valnomex.crosswords9;

class bb_blink{
}
