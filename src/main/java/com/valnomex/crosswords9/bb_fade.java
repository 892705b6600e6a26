/*
 * Declares an empty package-private class; there is nothing inside it.
 */
package com.valnomex.crosswords9;

class bb_fade{
}
