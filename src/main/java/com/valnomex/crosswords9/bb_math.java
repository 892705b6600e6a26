/*
 * Minimum, maximum, absolute value and clamp, where the versions ending in 2 take floats and the
 * others take ints.
 */
package com.valnomex.crosswords9;

class bb_math{
	public static float g_Abs2( float x ){
		return x>=0 ? x : -x;
	}
	public static int g_Min( int x,int y ){
		return x<y ? x : y;
	}
	public static float g_Min2( float x,float y ){
		return x<y ? x : y;
	}
	public static int g_Max( int x,int y ){
		return x>y ? x : y;
	}
	public static float g_Max2( float x,float y ){
		return x>y ? x : y;
	}
	/**
	 * Expects min<=max; otherwise the min test wins, e.g. g_Clamp(5,10,0) gives 10.
	 */
	public static int g_Clamp( int n,int min,int max ){
		return n<min ? min : (n>max ? max : n);
	}
	public static float g_Clamp2( float n,float min,float max ){
		return n<min ? min : (n>max ? max : n);
	}
}
