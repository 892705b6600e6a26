package com.valnomex.crosswords9;

/**
 * Int-keyed map of display modes.
 */
class c_IntMap{
	/**
	 * TreeMap keeps the keys in ascending order.
	 */
	java.util.TreeMap<Integer,c_DisplayMode> m_map=new java.util.TreeMap<Integer,c_DisplayMode>();
	public c_IntMap(){
	}
	public final c_IntMap m_IntMap_new(){
		return this;
	}
	public final boolean p_Contains3(int t_key){
		return m_map.containsKey(t_key);
	}
	/**
	 * Same as Set: overwrites an existing key and returns false, or adds and returns true.
	 */
	public final boolean p_Insert(int t_key,c_DisplayMode t_value){
		boolean t_isNew=!m_map.containsKey(t_key);
		m_map.put(t_key,t_value);
		return t_isNew;
	}
}
