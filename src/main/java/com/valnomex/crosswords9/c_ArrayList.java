/*
 * Array-backed list whose elements are read back as c_Scene; the first m_size slots of m_elements
 * hold the live elements, and only construction, size, indexed reads and copying are defined here.
 */
package com.valnomex.crosswords9;

class c_ArrayList extends c_IList{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public c_ArrayList(){
	}
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList m_ArrayList_new2(int t_capacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_capacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_capacity];
		return this;
	}
	public final c_ArrayList m_ArrayList_new3(c_ICollection t_c){
		super.m_IList_new();
		m_elements=t_c.p_ToArray();
		// Size is taken from the adopted array's length, so the list starts with no spare slots.
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_Scene p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// When m_rangeChecking is off, only the array bounds apply, so an index in the spare
		// capacity reads an unused slot.
		return bb_std_lang.as(c_Scene.class,m_elements[t_index]);
	}
	public final Object[] p_ToArray(){
		Object[] t_nuarr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_nuarr[t_i]=m_elements[t_i];
		}
		return t_nuarr;
	}
}
