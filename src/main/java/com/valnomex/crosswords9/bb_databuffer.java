/*
 * Declares an empty package-private class defining nothing at all.
 */
package com.valnomex.crosswords9;

class bb_databuffer{
}
