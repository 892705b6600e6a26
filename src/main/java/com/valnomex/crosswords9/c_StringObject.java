/*
 * Boxes an int, float or string as a string value, so 3 becomes "3" and 2.5f becomes "2.5". The
 * no-argument constructor leaves the empty string.
 */
package com.valnomex.crosswords9;

class c_StringObject
{
	String m_value="";
	public final c_StringObject m_StringObject_new(int t_value){
		this.m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		this.m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
}
