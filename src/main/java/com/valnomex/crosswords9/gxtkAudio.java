package com.valnomex.crosswords9;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Audio driver: plays the game's sounds through a SoundPool, each channel at its own rate. The
 * game plays no music, so the music state stays stopped.
 */
class gxtkAudio{
	/**
	 * SoundPool plays at most 8 streams at once.
	 */
	SoundPool _pool=new SoundPool.Builder().setMaxStreams( 8 ).setAudioAttributes(
		new AudioAttributes.Builder().setUsage( AudioAttributes.USAGE_GAME ).setContentType( AudioAttributes.CONTENT_TYPE_SONIFICATION ).build() ).build();
	/**
	 * One rate per channel, 32 channels; a channel outside 0..31 throws. A rate of 1 plays at
	 * normal speed.
	 */
	float[] _rates=new float[32];
	gxtkAudio(){
		java.util.Arrays.fill( _rates,1 );
	}
	/**
	 * "monkey://data/x" is the asset "monkey/x"; null when it cannot be opened.
	 */
	gxtkSample LoadSample( String path ){
		try( AssetFileDescriptor afd=BBGame.Game()._activity.getAssets().openFd( "monkey/"+path.substring( 14 ) ) ){
			return new gxtkSample( _pool.load( afd,1 ) );
		}catch( Exception ex ){
			return null;
		}
	}
	void SetRate( int channel,float rate ){
		_rates[channel]=rate;
	}
	/**
	 * Flag 1 loops the sample.
	 */
	void PlaySample( gxtkSample sample,int channel,int flags ){
		// A loop count of -1 is SoundPool's endless loop, and 0 plays the sample once. Both
		// volumes are 1 and the priority is 0.
		_pool.play( sample.id,1,1,0,(flags&1)!=0 ? -1 : 0,_rates[channel] );
	}
	void Suspend(){
		_pool.autoPause();
	}
	void Resume(){
		_pool.autoResume();
	}
	/**
	 * 0: stopped.
	 */
	int MusicState(){
		return 0;
	}
	void PauseMusic(){
	}
	void ResumeMusic(){
	}
	void StopMusic(){
	}
}
