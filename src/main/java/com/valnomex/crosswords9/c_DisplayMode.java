/*
 * Stores a width and height given to the first constructor; the second leaves both at zero.
 */
package com.valnomex.crosswords9;

class c_DisplayMode{
	int m__width;
	int m__height;
	public final c_DisplayMode m_DisplayMode_new(int t_width,int t_height){
		m__width=t_width;
		m__height=t_height;
		return this;
	}
	public final c_DisplayMode m_DisplayMode_new2(){
		return this;
	}
}
