/*
 * Declares an empty package-private class with no members present.
 */
package com.valnomex.crosswords9;

class bb_drawingpoint{
}
