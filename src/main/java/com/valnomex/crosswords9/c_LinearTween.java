/*
 * Linear easing: returns start plus delta scaled by time/duration; time 250, start 10, delta 100,
 * duration 1000 gives 35.
 */
package com.valnomex.crosswords9;

class c_LinearTween implements c_Tweener
{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t_time,float t_start,float t_delta,float t_duration){
		return t_start+t_delta*t_time/t_duration;
	}
}
