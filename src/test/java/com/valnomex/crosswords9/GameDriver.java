package com.valnomex.crosswords9;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the host's part for the tests and the launcher: starts MonkeyGame, runs its frames, touches
 * the view, presses back and saves what the view shows.
 */
class GameDriver{
	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;
	AdServer ads;

	/**
	 * With an ad server the game asks it, not the address that the code names, for its ads.
	 */
	static GameDriver launch( AdServer ads ){
		GameDriver d=new GameDriver();
		// setup() runs onCreate, which sets the address that the code names.
		d.controller=Robolectric.buildActivity( MonkeyGame.class ).setup();
		d.activity=d.controller.get();
		d.ads=ads;
		// Set after setup so that it overrides that address. Without a server, a fixed local
		// address is used.
		c_AdManager.m_dataURL=ads!=null ? ads.url() : "http://127.0.0.1:9/";
		// Lets the first frames run.
		d.run( 500 );
		return d;
	}
	/**
	 * Ends the app and starts it again, as a restart would; only what the game saved stays.
	 */
	GameDriver relaunch(){
		// The whole lifecycle runs down, so the new activity starts with only the saved data.
		controller.pause().stop().destroy();
		return launch( ads );
	}
	/**
	 * The app goes to the background, ms of time pass, then it comes back; restart also starts it.
	 */
	void pause( int ms ){
		controller.pause().stop();
		run( ms );
		controller.restart().resume();
		run( 400 );
	}
	/**
	 * A restarted app on the title screen, with a language and what setup makes saved before.
	 */
	static GameDriver start( AdServer ads,int lang,Runnable setup ){
		GameDriver game=launch( ads );
		c_Data.m_setLanguage( lang );
		if( setup!=null ) setup.run();
		// Saved before the relaunch, so the restarted game loads the language and the setup.
		c_Data.m_saveData();
		return game.relaunch();
	}
	/**
	 * From the title or level screen: opens the level and closes the rules if they show.
	 */
	c_PuzzleScene open( int level ){
		if( scene() instanceof c_TitleScene ) tap( ((c_TitleScene)scene()).m_playButton );
		// level is the tile index in the level list, so 0 is the first level.
		tap( ((c_LevelScene)scene()).m_levelList.m_tiles.p_Get2( level ) );
		c_PuzzleScene ps=(c_PuzzleScene)scene();
		if( ps.m_instructionsPopup!=null && ps.m_instructionsPopup.p_visible() ) tap( ps.m_instructionsPopup.m_okButton );
		return ps;
	}
	/**
	 * Game time in frames of 16 ms; while an async load is under way real time passes too.
	 */
	void run( int ms ){
		for( int t=0;t<ms;t+=16 ){
			// Each frame advances the main looper by 16 ms of virtual time. For example, ms 40
			// runs 3 frames.
			shadowOf( Looper.getMainLooper() ).idleFor( 16,TimeUnit.MILLISECONDS );
			if( bb_asyncevent.g__sources!=null && bb_asyncevent.g__sources.p_Length2()>0 ){
				// Virtual time does not move other threads, so the real sleep gives async loads
				// time to finish.
				try{ Thread.sleep( 5 ); }catch( InterruptedException ex ){}
			}
		}
	}
	void touch( int action,float x,float y ){
		long now=SystemClock.uptimeMillis();
		// Coordinates are in view pixels.
		activity._view.dispatchTouchEvent( MotionEvent.obtain( now,now,action,x,y,0 ) );
	}
	void tap( float x,float y ){
		touch( MotionEvent.ACTION_DOWN,x,y );
		touch( MotionEvent.ACTION_UP,x,y );
		run( 400 );
	}
	void tap( c_Node2d node ){
		// The centre of the node in its own space, mapped to the scene.
		c_Point p=node.p_toScene( node.p_width()*.5f,node.p_height()*.5f );
		tap( p.m_x,p.m_y );
	}
	/**
	 * Moves the finger in frame steps over ms, then lifts it.
	 */
	void drag( float x1,float y1,float x2,float y2,int ms ){
		touch( MotionEvent.ACTION_DOWN,x1,y1 );
		run( 16 );
		for( int t=16;t<=ms;t+=16 ){
			// Runs from 16/ms up to at most 1. When ms is not a multiple of 16, the lift jumps the
			// rest of the way.
			float f=(float)t/ms;
			touch( MotionEvent.ACTION_MOVE,x1+(x2-x1)*f,y1+(y2-y1)*f );
			run( 16 );
		}
		touch( MotionEvent.ACTION_UP,x2,y2 );
		run( 400 );
	}
	void back(){
		activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK ) );
		activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK ) );
		run( 400 );
	}
	c_Scene scene(){
		return bb_director.g_activeScene;
	}
	String screen(){
		if( activity.isFinishing() ) return "finished";
		// substring(2) drops the "c_" prefix: c_LevelScene gives LevelScene.
		return scene()==null ? "none" : scene().getClass().getSimpleName().substring( 2 );
	}
	Bitmap shot( String name ) throws Exception{
		// Draws the view at its current size.
		Bitmap bmp=Bitmap.createBitmap( activity._view.getWidth(),activity._view.getHeight(),Bitmap.Config.ARGB_8888 );
		activity._view.draw( new Canvas( bmp ) );
		if( name!=null ){
			File f=new File( "target/shots/"+name+".png" );
			f.getParentFile().mkdirs();
			try( FileOutputStream out=new FileOutputStream( f ) ){
				bmp.compress( Bitmap.CompressFormat.PNG,100,out );
			}
		}
		return bmp;
	}
}
