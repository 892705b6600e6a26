/*
 * JSON boolean with data type 6, written as the bare literal true or false.
 */
package com.valnomex.crosswords9;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		this.m_dataType=6;
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		if(m_value){
			return "true";
		}
		return "false";
	}
}
