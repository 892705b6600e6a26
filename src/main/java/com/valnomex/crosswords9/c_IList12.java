/*
 * Abstract list of puzzle data built on c_ICollection12 that adds removal by index and removal of
 * the first element.
 */
package com.valnomex.crosswords9;

abstract class c_IList12 extends c_ICollection12
{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList12()
	{
		super();
		m_modCount=0;
		m_rangeChecking=false;
	}
	public final c_IList12 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public abstract c_PuzzleData p_RemoveAt(int t_index);
	public void p_RangeCheck(int t_index){
		// With a size of 5, index 5 fails because the upper bound is exclusive; negative indexes
		// fail as well.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
	public abstract c_PuzzleData p_RemoveFirst();
}
