/*
 * Declares an empty package-private class, with no state or methods.
 */
package com.valnomex.crosswords9;

class bb_button_help{
}
