package com.valnomex.crosswords9;

import java.util.Locale;

class nuts{
	public static int nativeTimeMs(){
		// The cast to int wraps, so use only differences between calls.
		return (int)System.currentTimeMillis();
	}
	/**
	 * The device locale, such as "en_US"; callers compare its first two letters.
	 */
	public static String userLanguage(){
		// Locale.toString may give just the language, such as "en", when no country is set.
		return Locale.getDefault().toString();
	}
}
