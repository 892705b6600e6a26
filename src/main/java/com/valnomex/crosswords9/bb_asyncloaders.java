/*
 * Starts async image loads; each call makes a fresh loader and starts it, and callback receives
 * the result.
 */
package com.valnomex.crosswords9;

class bb_asyncloaders{

	public static void g_LoadImageAsync( String path,int iflags,int trans,c_IOnLoadImageComplete callback ){
		new c_AsyncImageLoader().m_AsyncImageLoader_new( path,iflags,trans,callback ).Start();
	}
}
