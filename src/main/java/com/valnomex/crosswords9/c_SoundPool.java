/*
 * An integer map from sound ids to configs. p_put loads the file at once and stores it under the
 * id.
 */
package com.valnomex.crosswords9;

class c_SoundPool extends c_IntMap2
{
	public final c_SoundPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_id,String t_path,int t_channel){
		p_Set3(t_id,(new c_SoundConfig().m_SoundConfig_new(bb_audio.g_LoadSound(t_path),t_channel)));
	}
}
