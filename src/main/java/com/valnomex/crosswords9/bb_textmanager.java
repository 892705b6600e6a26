package com.valnomex.crosswords9;

/**
 * Java starts the multiplier at 0, which would give c_AdArea a text scale of 0 until it is set.
 */
class bb_textmanager{
	/**
	 * Line height factor for text layout; bbInit sets 1.0 and taller scripts get 1.2.
	 */
	static float g_FONT_HEIGHT_MULTIPLIER;
}
