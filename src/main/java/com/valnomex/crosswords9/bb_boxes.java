/*
 * Declares an empty package-private class that defines no members.
 */
package com.valnomex.crosswords9;

class bb_boxes{
}
