package com.valnomex.crosswords9;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The activity that hosts the game: it passes the back and escape keys, pause and resume to the
 * game, and its GameView passes touches and draws the frames.
 */
public class AndroidGame extends Activity{
	BBMonkeyGame _game;
	GameView _view;

	public static class GameView extends View{
		public GameView( Context context ){
			super( context );
		}
		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}
		/**
		 * Each pointer is a finger, numbered by its pointer id; events 7, 8 and 9 are down, up and
		 * move.
		 */
		@Override public boolean onTouchEvent( MotionEvent event ){
			BBGame game=BBGame.Game();
			// Touches are not consumed before the game exists or after Die has cleared the
			// delegate.
			if( game==null || game._delegate==null ) return false;
			int action=event.getActionMasked();
			int index=event.getActionIndex();
			try{
				// Cancel is also sent as an up, so no finger stays held when the system takes the
				// gesture away.
				if( action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN ){
					game.TouchEvent( 7,event.getPointerId( index ),event.getX( index ),event.getY( index ) );
				}else if( action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP || action==MotionEvent.ACTION_CANCEL ){
					game.TouchEvent( 8,event.getPointerId( index ),event.getX( index ),event.getY( index ) );
				}else if( action==MotionEvent.ACTION_MOVE ){
					// A move event carries every active pointer, so each finger's position is
					// reported, not only the action index.
					for( int i=0;i<event.getPointerCount();++i ){
						game.TouchEvent( 9,event.getPointerId( i ),event.getX( i ),event.getY( i ) );
					}
				}
			}catch( RuntimeException ex ){
				// An error thrown by the game ends it rather than propagating out of the view.
				game.Die( ex );
			}
			return true;
		}
		@Override protected void onDraw( Canvas canvas ){
			BBGame game=BBGame.Game();
			// No frame is drawn before StartGame, which waits until the view has a size.
			if( game==null || game._delegate==null || !game._started ) return;
			// The canvas is set before rendering so the graphics device draws on this frame's
			// canvas.
			gxtkGraphics.canvas=canvas;
			try{
				game.RenderGame();
			}catch( RuntimeException ex ){
				game.Die( ex );
			}
		}
	}

	/**
	 * Back is the game's key 416 and escape its key 27; other keys go to the activity.
	 */
	int GameKey( int keyCode ){
		if( keyCode==KeyEvent.KEYCODE_BACK ) return 416;
		if( keyCode==KeyEvent.KEYCODE_ESCAPE ) return 27;
		return 0;
	}
	boolean SendKey( int event,int keyCode ){
		int key=GameKey( keyCode );
		// Unmapped keys, and any key after the game has died, return false so the activity handles
		// them.
		if( key==0 || _game==null || _game._delegate==null ) return false;
		try{
			_game.KeyEvent( event,key );
		}catch( RuntimeException ex ){
			_game.Die( ex );
		}
		return true;
	}
	@Override public boolean onKeyDown( int keyCode,KeyEvent event ){
		// The activity's own handling runs only when the game did not take the key, so back is not
		// handled twice.
		return SendKey( 1,keyCode ) || super.onKeyDown( keyCode,event );
	}
	@Override public boolean onKeyUp( int keyCode,KeyEvent event ){
		return SendKey( 2,keyCode ) || super.onKeyUp( keyCode,event );
	}
	@Override public void onPause(){
		super.onPause();
		// SuspendGame itself ignores calls before start or while already suspended.
		if( _game!=null && _game._delegate!=null ) _game.SuspendGame();
	}
	@Override public void onResume(){
		super.onResume();
		if( _game!=null && _game._delegate!=null ) _game.ResumeGame();
	}
}
