package com.valnomex.crosswords9;

/**
 * A float x/y pair; c_BitmapFont takes it as its kerning (extra space per character and per line).
 */
class c_DrawingPoint{
	/**
	 * Both start at 0, so a new point adds no spacing.
	 */
	float m_x=.0f;
	float m_y=.0f;
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
