/*
 * Declares an empty package-private class with an empty body.
 */
package com.valnomex.crosswords9;

class bb_button{
}
