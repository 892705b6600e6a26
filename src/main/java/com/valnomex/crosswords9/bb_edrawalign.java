/*
 * Declares an empty package-private class with an entirely empty body.
 */
package com.valnomex.crosswords9;

class bb_edrawalign{
}
