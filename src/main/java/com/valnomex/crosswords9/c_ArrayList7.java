/*
 * Growable array of c_JSONObject items on top of c_IList7. p_Add5 appends through
 * p_EnsureCapacity. p_Get2 reads an item back, checking the index only when m_rangeChecking is
 * set. Only the first m_size slots hold items, and p_ToArray copies exactly those. m_ArrayList_new
 * starts the array at ten slots; without it the array starts at zero slots and grows from one.
 */
package com.valnomex.crosswords9;

class c_ArrayList7 extends c_IList7{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public c_ArrayList7(){
	}
	public final c_ArrayList7 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Grows by half plus one, so a full 10-slot array becomes 10*3/2+1 = 16 slots.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			this.m_elements=(Object[])bb_std_lang.resize(this.m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_Add5(c_JSONObject t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_JSONObject p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_JSONObject.class,m_elements[t_index]);
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		Object[] t_nuarr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_nuarr[t_i]=m_elements[t_i];
		}
		return t_nuarr;
	}
}
