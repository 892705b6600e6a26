/*
 * Declares an empty package-private class lacking any fields or methods.
 */
package com.valnomex.crosswords9;

class bb_edrawmode{
}
