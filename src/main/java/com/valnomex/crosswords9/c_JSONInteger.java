/*
 * JSON integer with data type 4, written in plain decimal with a leading minus when negative.
 */
package com.valnomex.crosswords9;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		this.m_dataType=4;
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
