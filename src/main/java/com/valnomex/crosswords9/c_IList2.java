/*
 * Abstract list of input receivers built on c_ICollection2 that adds indexed access and access to
 * the last element.
 */
package com.valnomex.crosswords9;

abstract class c_IList2 extends c_ICollection2
{
	boolean m_rangeChecking;
	public c_IList2()
	{
		super();
		m_rangeChecking=false;
	}
	public final c_IList2 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public abstract c_IUserInputReceiver p_GetLast();
	public abstract c_IUserInputReceiver p_Get2(int t_index);
	public void p_RangeCheck(int t_index){
		// The bound is read from p_Size on every call, so it follows the list's current length.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
}
