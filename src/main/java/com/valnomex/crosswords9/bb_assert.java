/*
 * Assertion helpers that first print the failure message and then raise it as an error.
 */
package com.valnomex.crosswords9;

class bb_assert{
	public static void g_AssertError( String t_message ){
		bb_std_lang.print( t_message );
		bb_std_lang.error( t_message );
	}
	public static void g_AssertGreaterThanOrEqualInt( int t_left,int t_right,String t_message ){
		if( t_left>=t_right ) return;
		// For left 2, right 5 and message "x", the error text is "x 2<5".
		g_AssertError( t_message+" "+String.valueOf( t_left )+"<"+String.valueOf( t_right ) );
	}
}
