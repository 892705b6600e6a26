/*
 * Holds global scene state, shared services and language settings as statics. g_replaceScene swaps
 * the active scene while the activity is paused. g_uiLanguageCode turns g_uiLanguageId into a
 * short or long code from the two parallel arrays.
 */
package com.valnomex.crosswords9;

class bb_director{
	static c_Scene g_activeScene;
	static c_ArrayList g_sceneStack;
	static float g_scrollThreshold;
	static c_ImagePool g_imagePool;
	static c_SoundManager g_soundManager;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_MainActivity g_activity;
	static c_SharedPreferences g_sharedPreferences;
	static String[] g_langCodesShort;
	static String[] g_langCodesLong;
	static int g_uiLanguageId;

	/**
	 * Pauses the activity, optionally destroys the old scene, installs the new one and calls its
	 * onCreate only when changeListener is true, then resumes. Each of these steps is skipped for
	 * the activity while g_activity is null.
	 */
	public static void g_replaceScene( c_Scene newScene, boolean changeListener, boolean destroyOld ) {
		if (g_activity != null)
			g_activity.p_pause( false );
		if( destroyOld && g_activeScene != null ) {
			g_activeScene.p_onDestroy();
		}
		g_activeScene = newScene;
		if( changeListener ) g_activeScene.p_onCreate();
		if (g_activity != null)
			g_activity.p_resume( false );
	}
	
	public static String g_uiLanguageCode( boolean shortCode ) {
		String[] codes = shortCode ? g_langCodesShort : g_langCodesLong;

		int lang = g_uiLanguageId;

		// Any id outside the chosen array, including a negative one, yields "" instead of
		// throwing. With three codes, an id of 3 returns "".
		if (lang < 0 || lang >= bb_std_lang.length( codes ))
			return "";
		
		return codes[ lang ];
	}
}
