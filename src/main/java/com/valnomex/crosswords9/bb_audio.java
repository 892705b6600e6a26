/*
 * Static audio helpers built over a single gxtkAudio device. g_SetAudioDevice must run before any
 * other call here, because the rest dereference g_device. Apart from g_MusicState, the
 * int-returning helpers always return 0.
 */
package com.valnomex.crosswords9;

class bb_audio{

	static gxtkAudio g_device;
	
	public static int g_SetAudioDevice( gxtkAudio device ){
		bb_audio.g_device=device;
		return 0;
	}
	
	public static c_Sound g_LoadSound( String path ){
		// The path passes through g_FixDataPath first, so a bare name is loaded from the data
		// folder.
		path=bb_data.g_FixDataPath( path );
		gxtkSample sample=g_device.LoadSample( path );
		// Returns null when the device fails to load the sample, so callers must check for null.
		if( sample!=null ) return new c_Sound().m_Sound_new( sample );
		return null;
	}

	public static int g_SetChannelRate( int channel,float rate ){
		g_device.SetRate( channel,rate );
		return 0;
	}
	
	public static int g_PlaySound( c_Sound sound,int channel,int flags ){
		// A null sound, or one with no sample, is ignored without an error.
		if( sound!=null && sound.m_sample!=null ){
			g_device.PlaySample( sound.m_sample,channel,flags );
		}
		return 0;
	}
	
	public static int g_StopMusic(){
		g_device.StopMusic();
		return 0;
	}
	
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	
	public static int g_PauseMusic(){
		g_device.PauseMusic();
		return 0;
	}
	
	public static int g_ResumeMusic(){
		g_device.ResumeMusic();
		return 0;
	}
}
