/*
 * Collects string pieces in an array and joins them only when the result is asked for.
 */
package com.valnomex.crosswords9;

class c_StringBuilder
{
	String[] m_retStrings=bb_std_lang.emptyStringArray;
	int m_index=0;
	public final c_StringBuilder m_StringBuilder_new(int t_size){
		// Capacity is at least 1, so the doubling in p_AddString always makes room.
		m_retStrings=bb_std_lang.stringArray(((t_size<1)?1:t_size));
		return this;
	}
	public final void p_AddString(String t_str){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_str;
		m_index+=1;
	}
	public final String p_ToString(){
		// With fewer than two pieces the join is skipped and slot 0 is returned as it is.
		if(m_index<2){
			return m_retStrings[0];
		}
		return bb_std_lang.join("",(String[])bb_std_lang.sliceArray(m_retStrings,0,m_index));
	}
}
