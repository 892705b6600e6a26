/*
 * Declares an empty package-private class with no defined members.
 */
package com.valnomex.crosswords9;

class bb_encoders{
}
