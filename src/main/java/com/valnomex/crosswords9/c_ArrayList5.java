/*
 * Uses the same growable array list scheme as c_ArrayList4, but holds c_HttpRequest items, with
 * add, get, set, size and copy-out, and an initial capacity of 10.
 */
package com.valnomex.crosswords9;

class c_ArrayList5 extends c_IList5{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public c_ArrayList5(){
	}
	public final c_ArrayList5 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Capacity grows to capacity*3/2+1, e.g. 16 becomes 25, or to the requested size when
			// that is larger.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			this.m_elements=(Object[])bb_std_lang.resize(this.m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_Add3(c_HttpRequest t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_HttpRequest p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_HttpRequest.class,m_elements[t_index]);
	}
	/**
	 * Replaces the item at the index (null allowed) and returns the old one.
	 */
	public final c_HttpRequest p_Set4(int t_index,c_HttpRequest t_o){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_HttpRequest t_old=bb_std_lang.as(c_HttpRequest.class,m_elements[t_index]);
		m_elements[t_index]=t_o;
		// Counts as a change even though the size stays the same.
		m_modCount+=1;
		return t_old;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * Returns a new array of exactly m_size items, so later changes to the list do not alter it.
	 */
	public final Object[] p_ToArray(){
		Object[] t_nuarr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_nuarr[t_i]=m_elements[t_i];
		}
		return t_nuarr;
	}
}
