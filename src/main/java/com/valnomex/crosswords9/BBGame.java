package com.valnomex.crosswords9;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * The platform side of the game on Android: device size, saved state, data files, URLs and the
 * delegate that receives the game's events.
 */
class BBGame{
	/**
	 * The constructor sets this, so Game() returns the most recently built game.
	 */
	static BBGame _game;
	AndroidGame _activity;
	AndroidGame.GameView _view;
	BBGameDelegate _delegate;
	int _updateRate;
	boolean _started;
	boolean _suspended;
	/**
	 * Millisecs counts from this moment, when the game object is built.
	 */
	long _startMillis=SystemClock.uptimeMillis();
	BBGame( AndroidGame activity,AndroidGame.GameView view ){
		_game=this;
		_activity=activity;
		_view=view;
	}
	static BBGame Game(){
		return _game;
	}
	void SetDelegate( BBGameDelegate delegate ){
		_delegate=delegate;
	}
	BBGameDelegate Delegate(){
		return _delegate;
	}
	void SetUpdateRate( int hertz ){
		_updateRate=hertz;
	}
	int Millisecs(){
		// The int cast wraps after 2^31 ms, about 24.8 days after the start.
		return (int)(SystemClock.uptimeMillis()-_startMillis);
	}
	int GetDeviceWidth(){
		return _view.getWidth();
	}
	int GetDeviceHeight(){
		return _view.getHeight();
	}
	BBDisplayMode GetDesktopMode(){
		DisplayMetrics dm=_activity.getResources().getDisplayMetrics();
		return new BBDisplayMode( dm.widthPixels,dm.heightPixels );
	}
	BBDisplayMode[] GetDisplayModes(){
		// Only the current screen size is offered.
		return new BBDisplayMode[]{ GetDesktopMode() };
	}
	String LoadState(){
		// Gives "" when nothing has been saved yet.
		return _activity.getPreferences( Context.MODE_PRIVATE ).getString( "state","" );
	}
	void SaveState( String state ){
		// apply writes to disk in the background, but the new value is readable at once.
		_activity.getPreferences( Context.MODE_PRIVATE ).edit().putString( "state",state ).apply();
	}
	/**
	 * "monkey://data/x" opens the asset "monkey/x"; other paths are opened as URLs.
	 */
	InputStream OpenInputStream( String path ) throws java.io.IOException{
		if( path.startsWith( "monkey://data/" ) ) return _activity.getAssets().open( "monkey/"+path.substring( 14 ) );
		return new URL( path ).openStream();
	}
	/**
	 * The whole file as UTF-8 text, or "" when it cannot be read.
	 */
	String LoadString( String path ){
		try( Scanner in=new Scanner( OpenInputStream( path ),"UTF-8" ) ){
			// The \A delimiter makes the whole stream one token; an empty stream has none, hence
			// the hasNext check.
			return in.useDelimiter( "\\A" ).hasNext() ? in.next() : "";
		}catch( Exception ex ){
			return "";
		}
	}
	void OpenUrl( String url ){
		try{
			_activity.startActivity( new Intent( Intent.ACTION_VIEW,Uri.parse( url ) ) );
		}catch( android.content.ActivityNotFoundException ex ){
			bb_std_lang.print( "No app opens "+url );
		}
	}
	/**
	 * An empty message is the app asking to end; any other is an error, printed with its trace.
	 * Either way the activity finishes.
	 */
	void Die( RuntimeException ex ){
		String msg=ex.getMessage();
		// A null or empty message prints nothing and only ends the app.
		if( msg!=null && msg.length()>0 ){
			bb_std_lang.print( "Monkey Runtime Error : "+msg );
			ex.printStackTrace();
		}
		// With the delegate cleared, the loop and every event handler stop reaching the app.
		_delegate=null;
		_activity.finish();
	}
	void StartGame(){
		_started=true;
		_delegate.StartGame();
	}
	void SuspendGame(){
		if( !_started || _suspended ) return;
		_suspended=true;
		_delegate.SuspendGame();
	}
	void ResumeGame(){
		// A resume without a prior suspend is ignored, so each suspend pairs with exactly one
		// resume.
		if( !_suspended ) return;
		_suspended=false;
		_delegate.ResumeGame();
	}
	void UpdateGame(){
		// While suspended, updates are skipped, but RenderGame still runs.
		if( !_suspended ) _delegate.UpdateGame();
	}
	void RenderGame(){
		_delegate.RenderGame();
	}
	void KeyEvent( int event,int data ){
		_delegate.KeyEvent( event,data );
	}
	void TouchEvent( int event,int data,float x,float y ){
		_delegate.TouchEvent( event,data,x,y );
	}
}
