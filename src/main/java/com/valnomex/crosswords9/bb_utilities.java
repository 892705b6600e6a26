package com.valnomex.crosswords9;

class bb_utilities{
	/**
	 * Wraps n into min..max, both included: one past max gives min, one below min gives max.
	 */
	public static int g_wrapNumber( int n,int min,int max ){
		int range=max-min+1;
		// Adding range before the second % keeps negative remainders in range: n=-1 over 0..9
		// gives 9.
		return min+((n-min)%range+range)%range;
	}
	public static float g_distanceBetween( float x1,float y1,float x2,float y2 ){
		return (float)Math.sqrt( (x2-x1)*(x2-x1)+(y2-y1)*(y2-y1) );
	}
	/**
	 * Gives the same angle in 0 (included) to 360 (excluded) degrees.
	 */
	public static float g_normalizeAngle( float angle ){
		angle%=360.0f;
		// Java's % keeps the sign, so -30 becomes 330.
		return angle<0 ? angle+360.0f : angle;
	}
	public static void g_launchBrowser( String url ){
		bb_app.g_OpenUrl( url );
	}
}
