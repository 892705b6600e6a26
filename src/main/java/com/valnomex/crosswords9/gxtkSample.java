package com.valnomex.crosswords9;

/**
 * A sound loaded into the audio device's SoundPool, known by its sound id there.
 */
class gxtkSample{
	int id;
	/**
	 * The id that SoundPool.load returned, which play takes back.
	 */
	gxtkSample( int id ){
		this.id=id;
	}
}
