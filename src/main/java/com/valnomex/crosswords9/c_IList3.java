/*
 * Abstract list of actions built on c_ICollection3 that adds indexed access and removal by index.
 */
package com.valnomex.crosswords9;

abstract class c_IList3 extends c_ICollection3
{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList3()
	{
		super();
		m_rangeChecking=false;
		m_modCount=0;
	}
	public abstract c_Action p_RemoveAt(int t_index);
	public abstract c_Action p_Get2(int t_index);
	public void p_RangeCheck(int t_index){
		// With a size of 4, indexes 0 to 3 pass and index 4 reports "4 is not 0<=index<4".
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
	public final c_IList3 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
}
