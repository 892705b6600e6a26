package com.valnomex.crosswords9;

import android.os.Bundle;

/**
 * Something that wants to hear the activity's creation; MonkeyGame calls every one registered.
 */
interface ActivityDelegate{
	/**
	 * On a fresh start Android passes a null bundle; after recreation it holds the saved state.
	 */
	void onCreate( Bundle savedInstanceState );
}
