/*
 * A fail-fast, index-based iterator over a c_IList4. It records the list's modification count at
 * construction. Every HasNext and NextObject call then raises an assertion error if that count has
 * since changed.
 */
package com.valnomex.crosswords9;

class c_ListEnumerator extends c_IEnumerator
{
	c_IList4 m_lst;
	int m_expectedModCount;
	int m_index;
	int m_lastIndex;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_lst){
		super.m_IEnumerator_new();
		this.m_lst=t_lst;
		m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	/**
	 * This constructor leaves m_lst unset, so the one-argument constructor is the one that
	 * prepares a usable iterator.
	 */
	public final c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	/**
	 * m_lastIndex keeps the position of the element just returned, before m_index advances past
	 * it.
	 */
	public c_Node2d p_NextObject(){
		p_CheckConcurrency();
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
