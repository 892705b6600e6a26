/*
 * Declares an empty package-private class having no members at all.
 */
package com.valnomex.crosswords9;

class bb_camera{
}
