/*
 * Abstract list of nodes built on c_ICollection4 that adds insertion, lookup, removal by index and
 * index search. Enumeration is through a c_ListEnumerator over the list itself.
 */
package com.valnomex.crosswords9;

abstract class c_IList4 extends c_ICollection4
{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList4()
	{
		super();
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList4 m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	public abstract void p_Insert2(int t_index,c_Node2d t_value);
	public c_IEnumerator p_Enumerator(){
		// The enumerator is given this list, and p_ObjectEnumerator inherited from c_ICollection4
		// returns it too.
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
	public abstract c_Node2d p_Get2(int t_index);
	public abstract c_Node2d p_RemoveAt(int t_index);
	public abstract int p_IndexOf(c_Node2d t_value);
	public void p_RangeCheck(int t_index){
		// Indexes 0 to size-1 pass: a size of 3 rejects 3 and -1.
		int t_l=p_Size();
		if(t_index<0 || t_index>=t_l){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_l));
		}
	}
}
