/*
 * Abstract indexed list of rounded buttons built on c_ICollection6, with a bounds check on the
 * current p_Size.
 */
package com.valnomex.crosswords9;

abstract class c_IList6 extends c_ICollection6
{
	int m_modCount;
	boolean m_rangeChecking;
	public c_IList6()
	{
		super();
		m_modCount=0;
		m_rangeChecking=false;
	}
	public final c_IList6 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public abstract c_RoundedButton p_Get2(int t_index);
	public void p_RangeCheck(int t_index){
		// The upper bound is exclusive: with a size of 1, only index 0 passes.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
}
