/*
 * Shared UI fonts: c_AdArea uses the bold one for titles and the small one for body text.
 */
package com.valnomex.crosswords9;

class bb_uigraphics{
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_boldFont;
}
