/*
 * Stores members in a c_StringMap keyed by name. The p_AddPrim variants wrap booleans, ints and
 * strings in JSON items. p_ToJSONString writes the members in the order the map's enumerator gives
 * them, sharing c_JSONData's indentation state with c_JSONArray.
 */
package com.valnomex.crosswords9;

/**
 * JSON object: keys map to items in key order. Typed getters return the default when the key is
 * missing or holds another kind of value.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=(new c_StringMap()).m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		this.m_dataType=1;
		return this;
	}
	/**
	 * An existing key is overwritten.
	 */
	public final void p_AddItem(String t_name,c_JSONDataItem t_dataItem){
		m_values.p_Set(t_name,t_dataItem);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,(new c_JSONBool()).m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,(new c_JSONString()).m_JSONString_new(t_value));
	}
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	public final String p_GetItem2(String t_name,String t_defaultValue){
		// For example, on {"n":5}, p_GetItem2("n","x") returns "x", because 5 is not a string
		// item.
		c_JSONString t_item=bb_std_lang.as(c_JSONString.class,p_GetItem(t_name));
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.m_value;
	}
	public final int p_GetItem3(String t_name,int t_defaultValue){
		// Floats are never converted here: {"n":5.0} parses as a float item, so this returns the
		// default.
		c_JSONInteger t_item=bb_std_lang.as(c_JSONInteger.class,p_GetItem(t_name));
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.m_value;
	}
	public final boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONBool t_item=bb_std_lang.as(c_JSONBool.class,p_GetItem(t_name));
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.m_value;
	}
	public final void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		// Indentation works as in c_JSONArray: readable {"a":1} at depth 0 prints as
		// "{\n\t\"a\":1\n}".
		if(c_JSONData.m_humanReadable){
			c_JSONData.m_tabCount+=1;
		}
		boolean t_first=true;
		c_NodeEnumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Node t_node=t_e.p_NextObject();
			if(!t_first){
				t_sb.append(",");
			}
			t_first=false;
			t_sb.append(c_JSONData.m_NewLine());
			// Keys pass through m_EncodeString, so quotes and control characters in names are
			// escaped.
			t_sb.append(c_JSONData.m_EncodeString(t_node.m_key));
			t_sb.append(":");
			// A Java-null value is written as the literal null.
			if(t_node.m_value!=null){
				t_sb.append(t_node.m_value.p_ToJSONString());
			}else{
				t_sb.append("null");
			}
		}
		if(c_JSONData.m_humanReadable){
			c_JSONData.m_tabCount-=1;
			// An empty object prints as "{}" with no newline inside.
			if(!t_first){
				t_sb.append(c_JSONData.m_NewLine());
			}
		}
		t_sb.append("}");
		return t_sb.toString();
	}
}
