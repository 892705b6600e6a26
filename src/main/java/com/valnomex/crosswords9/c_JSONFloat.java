package com.valnomex.crosswords9;

class c_JSONFloat extends c_JSONDataItem{
	float m_value=.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		this.m_dataType=3;
		this.m_value=t_value;
		return this;
	}
	/**
	 * Always written with a point or exponent (e.g. "2.0"), so it reads back as a float.
	 */
	public final String p_ToJSONString(){
		// Shortest text that reads back as the same float; 0.1f gives "0.1".
		return String.valueOf(m_value);
	}
}
