package com.valnomex.crosswords9;

/**
 * Easing functions by id: 0 linear, 22 back-in (pulls back, then speeds up), 23 back-out
 * (overshoots, then settles). g_Bounce is the back overshoot.
 */
class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * Time past the duration counts as the duration, so the curve ends at start+change.
	 */
	public static float g_Tweening( int type,int time,float start,float change,int duration ){
		// The table fills on first use, and g_TweenFunc must already have room for index 23.
		if( !g_initialized ){
			g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
			g_TweenFunc[22]=new c_BackInTween().m_BackInTween_new();
			g_TweenFunc[23]=new c_BackOutTween().m_BackOutTween_new();
			g_initialized=true;
		}
		// Time 700 with duration 500 is evaluated at 500.
		return g_TweenFunc[type].p_Do( (float)bb_math.g_Min( time,duration ),start,change,(float)duration );
	}
}
