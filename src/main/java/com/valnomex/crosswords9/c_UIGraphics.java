/*
 * Shared white and grey colors for the UI, held as static integer arrays.
 */
package com.valnomex.crosswords9;

class c_UIGraphics
{
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_64;
}
