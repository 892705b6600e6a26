/*
 * Declares an empty package-private class without fields or methods.
 */
package com.valnomex.crosswords9;

class bb_geometry{
}
