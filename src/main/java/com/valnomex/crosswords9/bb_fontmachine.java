/*
 * Declares an empty package-private class with no members declared.
 */
package com.valnomex.crosswords9;

class bb_fontmachine{
}
