package com.valnomex.crosswords9;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request, sent on a worker thread. The game thread hears of its end through
 * p_UpdateAsyncEvents, which bb_asyncevent polls each update.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	String m__method="";
	String m__url="";
	c_IOnHttpRequestComplete m__onComplete=null;
	Thread m__thread=null;
	int m__status=-1;
	String m__response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m__method=t_method;
		m__url=t_url;
		m__onComplete=t_onComplete;
		return this;
	}
	/**
	 * Called on the game thread; the answer arrives later through the callback.
	 */
	public final void p_Send(){
		m__thread=new Thread(new Runnable(){
			public void run(){
				p_run();
			}
		});
		m__thread.start();
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	/**
	 * Worker thread. The status stays -1 when the server does not answer; c_AdManager prints it.
	 */
	final void p_run(){
		try{
			HttpURLConnection t_con=(HttpURLConnection)new URL(m__url).openConnection();
			t_con.setRequestMethod(m__method);
			// Allows 5 s to connect and 10 s per read. Past either, the worker throws and the
			// status stays -1.
			t_con.setConnectTimeout(5000);
			t_con.setReadTimeout(10000);
			int t_status=t_con.getResponseCode();
			// Only a successful answer's body is read; callers read the text only after a 200.
			if(t_status<400){
				InputStream t_in=t_con.getInputStream();
				ByteArrayOutputStream t_body=new ByteArrayOutputStream();
				byte[] t_buf=new byte[4096];
				// read returns -1 at end of stream.
				for(int t_n=t_in.read(t_buf);t_n>=0;t_n=t_in.read(t_buf)){
					t_body.write(t_buf,0,t_n);
				}
				t_in.close();
				// The body is decoded as UTF-8 whatever charset the response declares.
				m__response=t_body.toString("UTF-8");
			}
			// Set only after the body is read, so a failure mid-read leaves -1.
			m__status=t_status;
			t_con.disconnect();
		}catch(Exception t_ex){
			// no answer: the status stays -1
		}
	}
	/**
	 * A finished thread's writes are visible once isAlive() reads false.
	 */
	public final void p_UpdateAsyncEvents(){
		if(m__thread.isAlive()){
			return;
		}
		// Unregisters before the callback, so the listener hears only once.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnHttpRequestComplete(this);
	}
	public final int p_Status(){
		return m__status;
	}
	public final String p_ResponseText(){
		return m__response;
	}
}
