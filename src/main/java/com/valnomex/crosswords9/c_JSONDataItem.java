package com.valnomex.crosswords9;

/**
 * Base of the JSON values. m_dataType: -1 error (failed parse), 1 object, 2 array, 3 float,
 * 4 int, 5 string, 6 bool, 7 null. A plain c_JSONDataItem stands for null or for a parse error.
 */
class c_JSONDataItem{
	/**
	 * Defaults to 7, so a plain item never given a type reads as JSON null.
	 */
	int m_dataType=7;
	public final c_JSONDataItem m_JSONDataItem_new(int t_dataType){
		this.m_dataType=t_dataType;
		return this;
	}
	public String p_ToJSONString(){
		// The null item and the error item both write "null".
		return "null";
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
