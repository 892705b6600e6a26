/*
 * Declares an empty package-private class with no fields, no methods.
 */
package com.valnomex.crosswords9;

class bb_deque{
}
