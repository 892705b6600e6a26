/*
 * Static colour entries and m_PALETTE, an array of such entries, all shared by reference, so a
 * change to an element is seen by every user.
 */
package com.valnomex.crosswords9;

/**
 * Shared RGB colours (0-255 each), filled in by bbInit.
 */
class c_ImageManager{
	static int[] m_COLOR_M_RED;
	static int[] m_COLOR_M_ORANGE;
	static int[] m_COLOR_M_YELLOW;
	static int[] m_COLOR_M_OLIVE;
	static int[] m_COLOR_M_LIME;
	static int[] m_COLOR_M_OLIVE2;
	static int[] m_COLOR_M_PURPLE;
	static int[] m_COLOR_E_BLUE_GREY;
	static int[] m_COLOR_E_DARK_BLUE;
	static int[] m_COLOR_E_YELLOW;
	static int[][] m_PALETTE;
}
