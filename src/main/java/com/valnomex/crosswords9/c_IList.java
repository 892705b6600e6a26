/*
 * Abstract indexed list of scenes built on c_ICollection. p_RangeCheck checks an index against the
 * current p_Size.
 */
package com.valnomex.crosswords9;

abstract class c_IList extends c_ICollection
{
	boolean m_rangeChecking;
	public c_IList()
	{
		super();
		m_rangeChecking=false;
	}
	public final c_IList m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Scene p_Get2(int t_index);
	public void p_RangeCheck(int t_index){
		// Valid indexes run from 0 to size-1: with a size of 3, index 3 or -1 fails and the
		// message reads "3 is not 0<=index<3".
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
}
