/*
 * Declares an empty package-private class carrying no state or behavior.
 */
package com.valnomex.crosswords9;

class bb_drawingrectangle{
}
