/*
 * A display size in pixels; GetDesktopMode fills it from the screen metrics.
 */
package com.valnomex.crosswords9;

class BBDisplayMode{
	int width;
	int height;
	BBDisplayMode( int width,int height ){
		this.width=width;
		this.height=height;
	}
}
