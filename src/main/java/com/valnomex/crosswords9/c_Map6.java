package com.valnomex.crosswords9;

/**
 * String-keyed map of grid tiles, ordered by the subclass's p_Compare.
 */
abstract class c_Map6{
	/**
	 * The comparator defers to p_Compare, so the subclass decides both key order and which keys
	 * count as equal.
	 */
	java.util.TreeMap<String,c_GridTile> m_map=new java.util.TreeMap<String,c_GridTile>((t_lhs,t_rhs)->p_Compare(t_lhs,t_rhs));
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Map6 m_Map_new(){
		return this;
	}
	public final void p_Clear(){
		m_map.clear();
	}
	/**
	 * Null when the key is absent.
	 */
	public final c_GridTile p_Get(String t_key){
		return m_map.get(t_key);
	}
	/**
	 * Overwrites an existing key and returns false, or adds and returns true.
	 */
	public final boolean p_Set7(String t_key,c_GridTile t_value){
		// Checked before put, because put returns null both for an absent key and for a key mapped
		// to null.
		boolean t_isNew=!m_map.containsKey(t_key);
		m_map.put(t_key,t_value);
		return t_isNew;
	}
}
