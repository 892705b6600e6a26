package com.valnomex.crosswords9;

import android.graphics.Bitmap;

/**
 * Decodes an image from a URL or a data path on a worker thread and hands it, or null when it
 * cannot be loaded, to its listener on the game thread.
 */
class c_AsyncImageLoader implements c_IAsyncEventSource{
	String m__path="";
	c_IOnLoadImageComplete m__onComplete=null;
	Thread m__thread=null;
	Bitmap m__surface=null;
	/**
	 * The flags and the third argument do not change how the image loads; it is one frame.
	 */
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_flags,int t_trans,c_IOnLoadImageComplete t_onComplete){
		m__path=t_path;
		m__onComplete=t_onComplete;
		return this;
	}
	/**
	 * Called on the game thread.
	 */
	public final void Start(){
		m__thread=new Thread(new Runnable(){
			public void run(){
				// Runs on the worker thread. It writes only m__surface, which is read after the
				// thread has ended.
				m__surface=bb_graphics.g_device.LoadSurface(bb_data.g_FixDataPath(m__path));
			}
		});
		m__thread.start();
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		// Polled each update until the worker has finished.
		if(m__thread.isAlive()){
			return;
		}
		// Unregisters before the callback, so this source reports only once.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_Image t_image=null;
		if(m__surface!=null){
			t_image=new c_Image().m_Image_new(m__surface,1);
		}
		m__onComplete.p_OnLoadImageComplete(t_image,m__path,this);
	}
}
