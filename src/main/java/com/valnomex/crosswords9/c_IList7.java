/*
 * Abstract indexed list of JSON objects built on c_ICollection7, with a bounds check on the
 * current p_Size.
 */
package com.valnomex.crosswords9;

abstract class c_IList7 extends c_ICollection7
{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList7()
	{
		super();
		m_rangeChecking=false;
		m_modCount=0;
	}
	public void p_RangeCheck(int t_index){
		// Any index from 0 to size-1 passes; an empty list rejects every index.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
	public final c_IList7 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public abstract c_JSONObject p_Get2(int t_index);
}
