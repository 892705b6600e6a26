/*
 * Declares an empty package-private class that contains no code.
 */
package com.valnomex.crosswords9;

class bb_driver{
}
