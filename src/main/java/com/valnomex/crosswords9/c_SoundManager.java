/*
 * Keeps the sound and music settings, tracks music as stopped, playing or paused, and plays pooled
 * sounds by id on audio channels. Each enabled setter saves a change to shared preferences and
 * does nothing when the value is already set.
 */
package com.valnomex.crosswords9;

class c_SoundManager
{
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	// 0 = stopped, 1 = playing, 2 = paused
	int m__musicState=0;
	c_SoundPool m__soundPool=(new c_SoundPool().m_SoundPool_new());
	int m__lastUsedChannel=0;
	public final void p_soundEnabled(boolean t_s){
		if(m__soundEnabled==t_s){
			return;
		}
		m__soundEnabled=t_s;
		bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_s);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicState=0;
	}
	public final void p_musicEnabled(boolean t_m){
		if(m__musicEnabled==t_m){
			return;
		}
		m__musicEnabled=t_m;
		bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_m);
		bb_director.g_sharedPreferences.p_commit();
		// Turning music off also stops it and resets the tracked state to stopped.
		if(!t_m){
			p_stopMusic();
		}
	}
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	public final void p_syncMusicState(){
		int t_s=bb_audio.g_MusicState();
		// Copies the audio layer's music state. Any value other than 0, 1 or 2 leaves the stored
		// state unchanged.
		if(t_s==0){
			m__musicState=0;
		}else{
			if(t_s==1){
				m__musicState=1;
			}else{
				if(t_s==2){
					m__musicState=2;
				}
			}
		}
	}
	public final void p_pauseMusic(){
		// Pausing applies only while playing, and resuming only while paused with music enabled,
		// so repeated calls do nothing.
		if(m__musicState==1){
			bb_audio.g_PauseMusic();
			m__musicState=2;
		}
	}
	public final void p_resumeMusic(){
		if(!p_musicEnabled2()){
			return;
		}
		if(m__musicState==2){
			bb_audio.g_ResumeMusic();
			m__musicState=1;
		}
	}
	public final void p_loadSound(int t_id,String t_path,int t_channel){
		m__soundPool.p_put(t_id,t_path,t_channel);
	}
	// channel -1 uses the sound's configured channel, -2 picks the next channel in rotation
	public final void p_playSound(int t_soundId,int t_channel,float t_rate){
		if(!p_soundEnabled2()){
			return;
		}
		// An id with nothing loaded plays nothing.
		c_SoundConfig t_sconf=m__soundPool.p_Get2(t_soundId);
		if(t_sconf!=null){
			if(t_channel==-1){
				t_channel=t_sconf.m_channel;
			}
			// A sound whose configured channel is -2 also reaches this rotation. Rotation asks
			// g_wrapNumber for the channel after the last one used, within the bounds 0 and 31.
			if(t_channel==-2){
				t_channel=bb_utilities.g_wrapNumber(m__lastUsedChannel+1,0,31);
			}
			bb_audio.g_SetChannelRate(t_channel,t_rate);
			bb_audio.g_PlaySound(t_sconf.m_sound,t_channel,0);
			m__lastUsedChannel=t_channel;
		}
	}
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
}
