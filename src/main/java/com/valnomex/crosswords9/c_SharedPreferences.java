/*
 * A JSON object stored through the app's saved state. `m_init` loads the saved string and adopts
 * its values, and `p_commit` serialises the whole object back. Changes persist only when
 * `p_commit` runs.
 */
package com.valnomex.crosswords9;

class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static c_SharedPreferences m_init(){
		String t_savedState=bb_app.g_LoadState();
		c_SharedPreferences t_result=new c_SharedPreferences().m_SharedPreferences_new();
		// An empty saved state leaves a fresh, empty object.
		if(t_savedState.length()>0){
			t_result.m_values=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_savedState)).m_values;
		}
		return t_result;
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
	public final void p_commit(){
		bb_app.g_SaveState(p_ToJSONString());
	}
}
