/*
 * Back-in easing: with t = time/duration, the result is start + change*t*t*((s+1)*t - s), where s
 * is bb_tweening.g_Bounce.
 */
package com.valnomex.crosswords9;

class c_BackInTween implements c_Tweener
{
	public final c_BackInTween m_BackInTween_new(){
		return this;
	}
	public final float p_Do(float t_time,float t_start,float t_change,float t_duration){
		float t_t=t_time/t_duration;
		float t_s=bb_tweening.g_Bounce;
		return t_start+t_change*t_t*t_t*((t_s+1.0f)*t_t-t_s);
	}
}
