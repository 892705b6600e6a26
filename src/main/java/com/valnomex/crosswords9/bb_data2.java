/*
 * Declares an empty package-private class that has no members.
 */
package com.valnomex.crosswords9;

class bb_data2{
}
