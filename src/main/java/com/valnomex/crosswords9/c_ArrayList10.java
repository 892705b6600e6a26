/*
 * Array-backed list of c_Sprite with append, indexed read and copying. m_size counts the live
 * slots at the front of m_elements, and m_modCount is bumped on every append and every growth.
 */
package com.valnomex.crosswords9;

class c_ArrayList10 extends c_IList10{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public c_ArrayList10(){
	}
	public final c_ArrayList10 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList10 m_ArrayList_new2(int t_capacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_capacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_capacity];
		return this;
	}
	public final c_ArrayList10 m_ArrayList_new3(c_ICollection10 t_c){
		super.m_IList_new();
		m_elements=t_c.p_ToArray();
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
	public final c_Sprite p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_Sprite.class,m_elements[t_index]);
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Grows by half plus one: 10 slots become 16, and an empty 0-slot array becomes 1; if
			// that is still below the requested minimum, the minimum is used.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			this.m_elements=(Object[])bb_std_lang.resize(this.m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_Add8(c_Sprite t_o){
		// Growth is requested only when the array is full, so with 10 slots the eleventh add grows
		// the array to 16.
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final Object[] p_ToArray(){
		// Returns a new array cut to m_size, so spare capacity is never exposed.
		Object[] t_nuarr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_nuarr[t_i]=m_elements[t_i];
		}
		return t_nuarr;
	}
}
