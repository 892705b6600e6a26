package com.valnomex.crosswords9;

/**
 * Seeded linear congruential generator: the same seed always gives the same sequence.
 */
class bb_random{
	static int g_Seed;
	/**
	 * A value in [0,1) taken from the upper 24 bits of the next state.
	 */
	public static float g_Rnd(){
		// Relies on int overflow wrapping.
		g_Seed=g_Seed*1664525+1013904223;
		// 24 bits divided by 2^24 keeps the result below 1.
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd2( float low,float high ){
		return g_Rnd3( high-low )+low;
	}
	public static float g_Rnd3( float range ){
		return g_Rnd()*range;
	}
}
