/*
 * Holds the app's build settings as package-private string constants. Feature flags are the
 * strings "0" or "1", not booleans, so any reader has to compare text. File-type settings are glob
 * lists joined by "|". The Android values fix the app package, label, orientation and version.
 */
package com.valnomex.crosswords9;

class MonkeyConfig{

	static final String CONFIG="release";
	static final String TARGET="android";
	static final String LANG="java";
	static final String MODPATH="";
	/**
	 * Switches like this one hold "0" or "1" as text, so a check must compare strings, for example
	 * SAFEMODE.equals("1").
	 */
	static final String SAFEMODE="0";
	static final String HOST="winnt";
	/**
	 * Split on "|" to get the patterns: this one yields four, "*.txt", "*.xml", "*.json" and
	 * "*.ecw".
	 */
	static final String TEXT_FILES="*.txt|*.xml|*.json|*.ecw";
	static final String IMAGE_FILES="*.png|*.jpg|*.gif|*.bmp";
	static final String SOUND_FILES="*.ogg|*.m4a";
	static final String MUSIC_FILES="*.ogg|*.m4a";
	static final String BINARY_FILES="*.bin|*.dat";
	static final String CD="";
	static final String SRCS="C:/Monkey/MonkeyXPro87b/modules/brl/native/android_iab/src/com/android/vending/billing/IInAppBillingService.aidl";
	static final String TARGET_BUILDER="android_studio";
	static final String FONTMACHINE_DEBUG="0";
	static final String WORD_DEBUG = "0";
	static final String PRINT_WORDS_FOR_SCREENSHOTS = "0";
	static final String SHOW_FPS = "0";
	static final String NETWORK_ADS = "0";
	static final String ZOOM_WITH_ROTATION = "0";
	static final String DEBUG_UNLOCK_ALL_LEVELS = "0";
	static final String HAS_INHOUSE_ADS = "1";
	static final String HAS_INAPP = "1";
	static final String CURRENCY_MODE = "items";
	static final String BRL_DATABUFFER_IMPLEMENTED="1";
	static final String BRL_THREAD_IMPLEMENTED="1";
	static final String BRL_GAMETARGET_IMPLEMENTED="1";
	static final String BRL_HTTPREQUEST_IMPLEMENTED="1";
	static final String BRL_MONKEYSTORE_IMPLEMENTED="1";
	/**
	 * A manifest fragment ending in a newline, so further fragments can follow it on their own
	 * lines.
	 */
	static final String ANDROID_MANIFEST_MAIN="<uses-permission android:name=\"com.android.vending.BILLING\" />\n";
	static final String ANDROID_MANIFEST_APPLICATION="\n";
	static final String ANDROID_MANIFEST_ACTIVITY="\n";
	static final String ANDROID_LIBGOOGLEPLAY_AVAILABLE="1";
	static final String ANDROID_GRADLE_ROOT_DEPENDENCIES="\n\t";
	static final String ANDROID_GRADLE_APP_DEPENDENCIES="\n\t";
	static final String ANDROID_GRADLE_APP_BODY="\n\t";
	static final String ANDROID_APP_PACKAGE="com.valnomex.crosswords9";
	static final String ANDROID_APP_LABEL="@string/app_name";
	static final String ANDROID_SCREEN_ORIENTATION="portrait";
	static final String ANDROID_IMMERSIVE_MODE="1";
	static final String ANDROID_NATIVE_GL_ENABLED="0";
	static final String ANDROID_IAP_PROVIDER="brl";
	static final String ANDROID_LANGUTIL_ENABLED="0";
	static final String ANDROID_GAMEPAD_ENABLED="0";
	static final String ANDROID_EXTEND_TO_CUTOUT="0";
	/**
	 * The version name is display text, while the code "2" is a separate counter; both are kept as
	 * strings.
	 */
	static final String ANDROID_VERSION_NAME="1.0.2";
	static final String ANDROID_VERSION_CODE="2";
	/**
	 * The iOS purchase provider is "debug" while the Android one is "brl", so the two targets use
	 * different purchase backends.
	 */
	static final String IOS_IAP_PROVIDER="debug";
	static final String MOJO_IMAGE_FILTERING_ENABLED="1";
	static final String MOJO_DRIVER_IMPLEMENTED="1";
	static final String MOJO_HICOLOR_TEXTURES="1";
	static final String OPENGL_DEPTH_BUFFER_ENABLED="1";
	static final String OPENGL_GLES20_ENABLED="0";

}
