/*
 * Holds the app's global state and routes app-level calls to the BBGame in g__game. The device
 * size is cached in g__devWidth and g__devHeight, and g_DeviceWidth and g_DeviceHeight return the
 * cache, not the live size. g_EnumDisplayModes builds a list of distinct display modes and a
 * desktop mode. Loading, saving, timing, URL and update-rate calls go straight to the game object.
 */
package com.valnomex.crosswords9;

class bb_app{
	static BBGame g__game;
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	/**
	 * Updates the cache only when the live size differs. OnResize fires only on a real change, and
	 * only when notifyApp is true.
	 */
	public static void g_ValidateDeviceWindow( boolean notifyApp ){

		int t_w=g__game.GetDeviceWidth();
		int t_h=g__game.GetDeviceHeight();
		
		if( t_w==g__devWidth && t_h==g__devHeight ) return;
		
		g__devWidth=t_w;g__devHeight=t_h;
		
		if( notifyApp ) g__app.p_OnResize();
	}
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static void g_EnumDisplayModes(){

		BBDisplayMode[] t_modes=g__game.GetDisplayModes();
		c_IntMap t_mmap=new c_IntMap().m_IntMap_new();
		c_Stack t_mstack=new c_Stack().m_Stack_new();
		for( int t_i=0;t_i<bb_std_lang.length( t_modes );t_i=t_i+1 ){
			int t_w=t_modes[t_i].width;
			int t_h=t_modes[t_i].height;
			// Packs width and height into one key, so repeated sizes are skipped: 800x480 gives
			// 800*65536+480 = 52429280.
			int t_size=(t_w<<16)|t_h;
			if( t_mmap.p_Contains3( t_size ) ) continue;
			c_DisplayMode t_mode=new c_DisplayMode().m_DisplayMode_new( t_w,t_h );
			t_mmap.p_Insert( t_size,t_mode );
			t_mstack.p_Push( t_mode );
		}
		g__displayModes=t_mstack.p_ToArray();
		BBDisplayMode t_dmode=g__game.GetDesktopMode();
		if( t_dmode!= null ){
			g__desktopMode=new c_DisplayMode().m_DisplayMode_new( t_dmode.width,t_dmode.height );
		}else{
			// With no desktop mode reported, this falls back to the cached device size, which
			// stays 0x0 unless g_ValidateDeviceWindow has run.
			g__desktopMode=new c_DisplayMode().m_DisplayMode_new( g_DeviceWidth(),g_DeviceHeight() );
		}
	}
	/**
	 * Ends the app by raising an error through bb_std_lang.error instead of returning.
	 */
	public static void g_EndApp(){
		bb_std_lang.error( "" );
	}
	public static void g_SetUpdateRate( int hertz ){
		g__updateRate=hertz;
		g__game.SetUpdateRate( hertz );
	}
	public static void g_SaveState( String state ){
		g__game.SaveState( state );
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static String g_LoadString( String path ){
		// Bare relative paths are turned into data-folder paths by g_FixDataPath before the game
		// loads them.
		path=bb_data.g_FixDataPath( path );
		return g__game.LoadString( path );
	}
	public static void g_OpenUrl( String url ){
		g__game.OpenUrl( url );
	}
}
