package com.valnomex.crosswords9;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves the ad server stand-in (stubs/ads) on 127.0.0.1. bb_.bbInit sets the address that the
 * code names, so after each activity's onCreate and before its first frame a test sets
 * c_AdManager.m_dataURL to url(); after stop() that address refuses, so requests fail.
 */
class AdServer{
	final HttpServer server;
	final String base;

	private AdServer() throws IOException{
		Path dir=Paths.get("stubs/ads").toAbsolutePath().normalize();
		// Port 0 lets the system pick a free port, which is read back below for base.
		server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		server.createContext("/",ex->{
			// Normalised and checked to stay under dir, so a path that climbs out gets 404.
			Path file=dir.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
			byte[] body=file.startsWith(dir) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			// A length of -1 sends the response with no body.
			ex.sendResponseHeaders(body!=null ? 200 : 404,body!=null ? body.length : -1);
			if(body!=null) ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		base="http://127.0.0.1:"+server.getAddress().getPort()+"/";
	}

	static AdServer start() throws IOException{
		return new AdServer();
	}

	String url(){
		return base;
	}

	void stop(){
		server.stop(0);
	}
}
