/*
 * Declares an empty package-private class whose body is entirely empty.
 */
package com.valnomex.crosswords9;

class bb_gles11{
}
