/*
 * Signature for an easing function taking time, start, change and duration.
 */
package com.valnomex.crosswords9;

interface c_Tweener
{
	public float p_Do(float t_time,float t_start,float t_change,float t_duration);
}
