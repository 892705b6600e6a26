/*
 * Wraps a string as a JSON data item of type 5, serialized by c_JSONData's string encoder.
 */
package com.valnomex.crosswords9;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		this.m_dataType=5;
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return c_JSONData.m_EncodeString(m_value);
	}
}
