/*
 * Polls a registered list of async event sources, one at a time. g__current marks the source being
 * polled, which blocks nested polling and lets removal during a poll be detected.
 */
package com.valnomex.crosswords9;

class bb_asyncevent{

	static c_Stack2 g__sources;
	static c_IAsyncEventSource g__current;
	
	public static int g_UpdateAsyncEvents(){
		// A call made while another poll is still running returns at once, without touching any
		// source.
		if( g__current!=null ) return 0;
		int i=0;
		while( i<g__sources.p_Length2() ){
			g__current=g__sources.p_Get2( i );
			g__current.p_UpdateAsyncEvents();
			// When a source removes itself, g__current becomes null and the list shifts down.
			// Keeping i unchanged then polls the item that moved into slot i: with sources [A,B],
			// if A removes itself, B becomes slot 0 and is polled next.
			if( g__current!=null ) i=i+1;	// only increment i if source wasn't removed
		}
		g__current=null;
		return 0;
	}
	
	public static void g_AddAsyncEventSource( c_IAsyncEventSource source ){
		// Adding the same source twice raises an error, which keeps each source in the list once.
		if( g__sources.p_Contains5( source ) ) bb_std_lang.error( "Async event source is already active" );
		g__sources.p_Push4( source );
	}
	
	public static void g_RemoveAsyncEventSource( c_IAsyncEventSource source ){
		if( source==g__current ) g__current=null;
		g__sources.p_RemoveEach( source );
	}
}
