package com.valnomex.crosswords9;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.robolectric.RuntimeEnvironment;

/**
 * Serves the ad server stand-in (stubs/ads) on 127.0.0.1 and points c_AdManager.m_dataURL at it,
 * also right after each activity's onCreate (bb_.bbInit sets the real address there) and so
 * before the first frame. After stop() the URL still points here, so requests fail.
 */
class AdServer{
	final HttpServer server;
	final String base;

	private AdServer() throws IOException{
		Path dir=Paths.get("stubs/ads").toAbsolutePath().normalize();
		server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		server.createContext("/",ex->{
			Path file=dir.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
			byte[] body=file.startsWith(dir) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			ex.sendResponseHeaders(body!=null ? 200 : 404,body!=null ? body.length : -1);
			if(body!=null) ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		base="http://127.0.0.1:"+server.getAddress().getPort()+"/";
	}

	static AdServer start() throws IOException{
		AdServer ads=new AdServer();
		c_AdManager.m_dataURL=ads.base;
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks(){
			@Override public void onActivityPostCreated(Activity a,Bundle b){ c_AdManager.m_dataURL=ads.base; }
			@Override public void onActivityCreated(Activity a,Bundle b){}
			@Override public void onActivityStarted(Activity a){}
			@Override public void onActivityResumed(Activity a){}
			@Override public void onActivityPaused(Activity a){}
			@Override public void onActivityStopped(Activity a){}
			@Override public void onActivitySaveInstanceState(Activity a,Bundle b){}
			@Override public void onActivityDestroyed(Activity a){}
		});
		return ads;
	}

	String url(){
		return base;
	}

	void stop(){
		server.stop(0);
	}
}
