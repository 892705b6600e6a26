package com.valnomex.crosswords9;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the game on the main thread: a loop posted on the main Handler starts the game once the
 * view has its size, then updates it at the update rate and asks the view to draw each frame.
 */
class BBMonkeyGame extends BBGame{
	List<ActivityDelegate> _activityDelegates=new ArrayList<ActivityDelegate>();
	Handler _handler=new Handler( Looper.getMainLooper() );
	BBMonkeyGame( AndroidGame activity,AndroidGame.GameView view ){
		super( activity,view );
	}
	void Run(){
		_handler.post( new Runnable(){
			public void run(){
				if( _delegate==null ) return;
				try{
					if( !_started ){
						// A zero size means layout has not happened yet; the next tick checks
						// again.
						if( _view.getWidth()>0 && _view.getHeight()>0 ) StartGame();
					}else{
						UpdateGame();
					}
					_view.invalidate();
				}catch( RuntimeException ex ){
					Die( ex );
					// Skipping the reschedule ends the loop after an error.
					return;
				}
				// Integer division: 60 Hz gives a 16 ms delay. A rate of 0 or less means 60.
				_handler.postDelayed( this,1000/(_updateRate>0 ? _updateRate : 60) );
			}
		} );
	}
}
