package com.valnomex.crosswords9;

/**
 * Holds an int, boxed for the tokeniser and the comparator.
 */
class c_IntObject{
	int m_value=0;
	public c_IntObject(){
	}
	public final c_IntObject m_IntObject_new(int t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		// Decimal, with a leading minus sign for negative values.
		return String.valueOf(m_value);
	}
}
