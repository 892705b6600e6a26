/*
 * A growable list of c_Node2d items backed by an Object array, where m_size counts the live slots;
 * every change bumps the inherited m_modCount, and range checks run only while m_rangeChecking is
 * set.
 */
package com.valnomex.crosswords9;

class c_ArrayList4 extends c_IList4{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public c_ArrayList4(){
	}
	/**
	 * Starts with room for 10 items; without this call the array is empty and the first add grows
	 * it to 1.
	 */
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Grows by half plus one, e.g. 10 to 16, or straight to the requested size when that
			// is larger.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			this.m_elements=(Object[])bb_std_lang.resize(this.m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_Add2(c_Node2d t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_Node2d p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_Node2d.class,m_elements[t_index]);
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * Index m_size appends; later items shift right one place.
	 */
	public final void p_Insert2(int t_index,c_Node2d t_o){
		if(t_index<0 || t_index>m_size){
			bb_assert.g_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index));
		}
		p_EnsureCapacity(m_size+1);
		// Copies from the end downward so that no item is overwritten before it has moved.
		for(int t_i=m_size;t_i>t_index;t_i=t_i-1){
			m_elements[t_i]=m_elements[t_i-1];
		}
		m_elements[t_index]=t_o;
		m_size+=1;
		m_modCount+=1;
	}
	public final c_Node2d p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Node2d t_t=bb_std_lang.as(c_Node2d.class,m_elements[t_index]);
		while(t_index<m_size-1){
			m_elements[t_index]=m_elements[t_index+1];
			t_index=t_index+1;
		}
		// Clears the vacated last slot so the list no longer holds that reference.
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return t_t;
	}
	/**
	 * Matches by reference; -1 when absent.
	 */
	public final int p_IndexOf(c_Node2d t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_Remove3(c_Node2d t_o){
		int t_i=p_IndexOf(t_o);
		if(t_i<0){
			return false;
		}
		p_RemoveAt(t_i);
		return true;
	}
	/**
	 * Stable insertion sort. A null t_comp falls back to the stored comparator, then to
	 * c_DefaultComparator.
	 */
	public final void p_Sort(boolean t_ascending,c_IComparator t_comp){
		if(t_comp==null){
			t_comp=m_comparator;
		}
		if(t_comp==null){
			t_comp=(new c_DefaultComparator()).m_DefaultComparator_new();
		}
		for(int t_i=1;t_i<m_size;t_i=t_i+1){
			Object t_v=m_elements[t_i];
			int t_j=t_i-1;
			// Shifts only while the earlier item compares greater, so equal items keep their
			// order; for descending order the result is negated, e.g. a compare of 1 becomes -1
			// and stops the shift.
			while(t_j>=0){
				int t_c=t_comp.p_Compare3(m_elements[t_j],t_v);
				if(!t_ascending){
					t_c=-t_c;
				}
				if(t_c<=0){
					break;
				}
				m_elements[t_j+1]=m_elements[t_j];
				t_j=t_j-1;
			}
			m_elements[t_j+1]=t_v;
		}
		m_modCount+=1;
	}
	public final void p_Clear(){
		// Nulls only the live slots, and the capacity stays as it was.
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
		m_modCount+=1;
	}
	public final Object[] p_ToArray(){
		Object[] t_nuarr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_nuarr[t_i]=m_elements[t_i];
		}
		return t_nuarr;
	}
}
