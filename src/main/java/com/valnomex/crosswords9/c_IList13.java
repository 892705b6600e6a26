/*
 * Abstract indexed list of word data built on c_ICollection13, with a bounds check on the current
 * p_Size.
 */
package com.valnomex.crosswords9;

abstract class c_IList13 extends c_ICollection13
{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList13()
	{
		super();
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList13 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public abstract c_WordData p_Get2(int t_index);
	public void p_RangeCheck(int t_index){
		// Indexes 0 to size-1 pass; for an empty list even index 0 produces the error.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
}
