/*
 * A plain rectangle given by four float edges; `p_set` assigns them and always returns 0, and
 * `m_RectF_new` leaves every edge at 0.0.
 */
package com.valnomex.crosswords9;

class c_RectF{
	float m_left;
	float m_top;
	float m_right;
	float m_bottom;
	public final int p_set(float t_left,float t_top,float t_right,float t_bottom){
		m_left=t_left;
		this.m_top=t_top;
		this.m_right=t_right;
		this.m_bottom=t_bottom;
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_left,float t_top,float t_right,float t_bottom){
		p_set(t_left,t_top,t_right,t_bottom);
		return this;
	}
	public final c_RectF m_RectF_new(){
		return this;
	}
}
