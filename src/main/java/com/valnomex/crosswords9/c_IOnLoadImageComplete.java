/*
 * Receives a loaded image together with its path and the event source that reported it.
 */
package com.valnomex.crosswords9;

interface c_IOnLoadImageComplete
{
	void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source);
}
