/*
 * Abstract indexed list of grid tiles built on c_ICollection9, with a bounds check on the current
 * p_Size.
 */
package com.valnomex.crosswords9;

abstract class c_IList9 extends c_ICollection9
{
	int m_modCount;
	boolean m_rangeChecking;
	public c_IList9()
	{
		super();
		m_modCount=0;
		m_rangeChecking=false;
	}
	public final c_IList9 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public void p_RangeCheck(int t_index){
		// The bound comes from the live p_Size, so it changes as elements are added or removed.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
	public abstract c_GridTile p_Get2(int t_index);
}
