/*
 * Declares an empty package-private class that has no members at all.
 */
package com.valnomex.crosswords9;

class bb_accelerate{
}
