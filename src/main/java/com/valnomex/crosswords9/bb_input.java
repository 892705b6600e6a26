/*
 * Queries the input device stored by g_SetInputDevice, which must run before the calls that use
 * it; touches share the device's key table, so touch i is key 384+i.
 */
package com.valnomex.crosswords9;

class bb_input{
	static c_InputDevice g_device;
	public static void g_SetInputDevice( c_InputDevice dev ){
		g_device=dev;
	}
	public static int g_KeyHit( int key ){
		return g_device.p_KeyHit( key );
	}
	/**
	 * Android games here have no joystick, so no button is ever hit.
	 */
	public static int g_JoyHit( int button,int unit ){
		return 0;
	}
	public static int g_TouchHit( int index ){
		return g_device.p_KeyHit( 384+index );
	}
	public static int g_TouchDown( int index ){
		return g_device.p_KeyDown( 384+index );
	}
	/**
	 * Returns the last position stored for that touch, and the index must fall within the device's
	 * m__touchX array.
	 */
	public static float g_TouchX( int index ){
		return g_device.m__touchX[index];
	}
	public static float g_TouchY( int index ){
		return g_device.m__touchY[index];
	}
}
