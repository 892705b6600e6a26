/*
 * Maps asset paths into the app's data folder unless they already carry a protocol or are
 * explicitly relative or absolute.
 */
package com.valnomex.crosswords9;

class bb_data{
	
	public static String g_FixDataPath( String path ){
		int protocolIndex = path.indexOf(":/", 0);
		
		//if path contains protocol.
		if (protocolIndex != -1 && path.indexOf("/", 0) == protocolIndex + 1) {
			return path;
		}
		
		if( path.startsWith( "./" ) || path.startsWith( "/" ) ){
			return path;
		}
		return "monkey://data/"+path;
	}
}
