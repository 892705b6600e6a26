package com.valnomex.crosswords9;

/**
 * String-keyed map ordered by the subclass's p_Compare.
 */
abstract class c_Map5{
	/**
	 * The comparator defers to p_Compare, so the subclass decides both key order and which keys
	 * count as equal.
	 */
	java.util.TreeMap<String,Object> m_map=new java.util.TreeMap<String,Object>((t_lhs,t_rhs)->p_Compare(t_lhs,t_rhs));
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Map5 m_Map_new(){
		return this;
	}
}
