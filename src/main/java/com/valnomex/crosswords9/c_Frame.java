/*
 * Holds an integer x and y; m_Frame_new sets both, and m_Frame_new2 leaves them at zero.
 */
package com.valnomex.crosswords9;

class c_Frame{
	int m_x=0;
	int m_y=0;
	public c_Frame(){
	}
	public final c_Frame m_Frame_new(int t_X,int t_Y){
		this.m_x=t_X;
		this.m_y=t_Y;
		return this;
	}
	public final c_Frame m_Frame_new2(){
		return this;
	}
}
