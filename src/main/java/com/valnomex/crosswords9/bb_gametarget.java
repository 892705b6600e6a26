/*
 * Declares an empty package-private class; it defines no behavior.
 */
package com.valnomex.crosswords9;

class bb_gametarget{
}
