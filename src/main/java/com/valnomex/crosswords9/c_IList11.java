/*
 * Abstract list of particles built on c_ICollection11 that adds removal by index and removal of
 * the last element.
 */
package com.valnomex.crosswords9;

abstract class c_IList11 extends c_ICollection11
{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList11()
	{
		super();
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList11 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Particle p_RemoveLast();
	public void p_RangeCheck(int t_index){
		// With a size of 2, only indexes 0 and 1 pass; anything else goes to g_AssertError with
		// both numbers in the message.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
	public abstract c_Particle p_RemoveAt(int t_index);
}
