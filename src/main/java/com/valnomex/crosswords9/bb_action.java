/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valnomex.crosswords9;

class bb_action{
}
