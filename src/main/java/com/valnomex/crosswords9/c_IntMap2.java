package com.valnomex.crosswords9;

/**
 * Int-keyed map of sound configs; base of c_SoundPool.
 */
class c_IntMap2{
	/**
	 * TreeMap keeps the keys in ascending order.
	 */
	java.util.TreeMap<Integer,c_SoundConfig> m_map=new java.util.TreeMap<Integer,c_SoundConfig>();
	public c_IntMap2(){
	}
	public final c_IntMap2 m_IntMap_new(){
		return this;
	}
	/**
	 * Null when the key is absent.
	 */
	public final c_SoundConfig p_Get2(int t_key){
		// A key stored with a null value also gives null.
		return m_map.get(t_key);
	}
	/**
	 * Overwrites an existing key and returns false, or adds and returns true.
	 */
	public final boolean p_Set3(int t_key,c_SoundConfig t_value){
		boolean t_isNew=!m_map.containsKey(t_key);
		m_map.put(t_key,t_value);
		return t_isNew;
	}
}
