/*
 * Declares an empty package-private class; it holds no state or behavior.
 */
package com.valnomex.crosswords9;

class bb_admanager{
}
