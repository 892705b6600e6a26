/*
 * Abstract collection of nodes that can also be sorted. It stores a comparator that callers set
 * with p_Comparator2 and read with p_Comparator. p_ObjectEnumerator only forwards to the
 * subclass's p_Enumerator.
 */
package com.valnomex.crosswords9;

abstract class c_ICollection4
{
	public c_ICollection4()
	{
	}
	c_IComparator m_comparator;
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_comp){
		m_comparator=t_comp;
	}
	public final c_IEnumerator p_ObjectEnumerator(){
		// Both enumerator methods return the same thing, so overriding p_Enumerator changes what
		// this one returns too.
		return this.p_Enumerator();
	}
	public final c_ICollection4 m_ICollection_new()
	{
		return this;
	}
	public abstract boolean p_Add2(c_Node2d t_value);
	public abstract int p_Size();
	/**
	 * Callers choose the sort direction and pass a comparator for each sort.
	 */
	public abstract void p_Sort(boolean t_ascending,c_IComparator t_comp);
	public abstract boolean p_Remove3(c_Node2d t_value);
	public abstract c_IEnumerator p_Enumerator();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
}
