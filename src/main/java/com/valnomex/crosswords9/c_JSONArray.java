/*
 * Keeps items in a c_List and writes them as a bracketed, comma-separated list. p_Contains3 scans
 * the list for an int item with a given value. p_ToJSONString shares c_JSONData's static
 * indentation state with c_JSONObject, so nested values indent together.
 */
package com.valnomex.crosswords9;

/**
 * JSON array: items kept in insertion order.
 */
class c_JSONArray extends c_JSONDataItem{
	c_List m_values=(new c_List()).m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		this.m_dataType=2;
		return this;
	}
	public final void p_AddItem2(c_JSONDataItem t_dataItem){
		m_values.p_AddLast(t_dataItem);
	}
	public final void p_AddPrim6(int t_value){
		p_AddItem2((new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	/**
	 * True when an int item equals the value; other kinds never match.
	 */
	public final boolean p_Contains3(int t_value){
		c_Enumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONInteger t_item=bb_std_lang.as(c_JSONInteger.class,t_e.p_NextObject());
			if(t_item!=null && t_item.m_value==t_value){
				return true;
			}
		}
		return false;
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		// The shared tab count is raised before the items are written, so nested arrays and
		// objects indent one level deeper.
		if(c_JSONData.m_humanReadable){
			c_JSONData.m_tabCount+=1;
		}
		boolean t_first=true;
		c_Enumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONDataItem t_item=t_e.p_NextObject();
			if(!t_first){
				t_sb.append(",");
			}
			t_first=false;
			t_sb.append(c_JSONData.m_NewLine());
			// A Java-null entry is written as the literal null.
			if(t_item!=null){
				t_sb.append(t_item.p_ToJSONString());
			}else{
				t_sb.append("null");
			}
		}
		if(c_JSONData.m_humanReadable){
			c_JSONData.m_tabCount-=1;
			// An empty array gets no closing newline and prints as "[]". At depth 0, the array
			// [1,2] prints as "[\n\t1,\n\t2\n]".
			if(!t_first){
				t_sb.append(c_JSONData.m_NewLine());
			}
		}
		t_sb.append("]");
		return t_sb.toString();
	}
}
