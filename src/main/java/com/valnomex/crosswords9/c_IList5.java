/*
 * Abstract list of HTTP requests built on c_ICollection5 that adds indexed get and set.
 */
package com.valnomex.crosswords9;

abstract class c_IList5 extends c_ICollection5
{
	int m_modCount;
	boolean m_rangeChecking;
	public c_IList5()
	{
		super();
		m_modCount=0;
		m_rangeChecking=false;
	}
	public final c_IList5 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public void p_RangeCheck(int t_index){
		// The same check applies whether the index is later read or written, e.g. a size of 2
		// allows only 0 and 1.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
	public abstract c_HttpRequest p_Set4(int t_index,c_HttpRequest t_value);
	public abstract c_HttpRequest p_Get2(int t_index);
}
