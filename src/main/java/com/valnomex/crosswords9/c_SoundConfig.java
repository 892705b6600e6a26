/*
 * Pairs a loaded sound with the channel it plays on by default.
 */
package com.valnomex.crosswords9;

class c_SoundConfig
{
	c_Sound m_sound=null;
	int m_channel=0;
	public final c_SoundConfig m_SoundConfig_new(c_Sound t_s,int t_c){
		m_sound=t_s;
		m_channel=t_c;
		return this;
	}
	public final c_SoundConfig m_SoundConfig_new2(){
		return this;
	}
}
