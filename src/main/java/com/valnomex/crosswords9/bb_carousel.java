/*
 * Declares an empty package-private class without any fields or methods.
 */
package com.valnomex.crosswords9;

class bb_carousel{
}
