/*
 * Serves as the app's Android activity and starts the game runtime. onCreate inflates the layout,
 * fetches the game view, hides the system bars and wraps the activity and view in a BBMonkeyGame.
 * It then runs the runtime's init and main entry points and passes the saved state to each
 * registered activity delegate before starting the game loop. A nested broadcast receiver finds a
 * notification builder in the same package at runtime, using reflection.
 */
package com.valnomex.crosswords9;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

public class MonkeyGame extends AndroidGame{

	/**
	 * Builds nothing itself: it looks up a static buildAndNotify(Context, Intent) on
	 * LocalNotificationManager by reflection and passes the broadcast through to it.
	 */
	public static class NotificationPublisher extends BroadcastReceiver {
	  	public static String NOTIFICATION_ID = "nuts_notification_id";
	  	public static String NOTIFICATION_TITLE = "nuts_notification_title";
	  	public static String NOTIFICATION_TEXT = "nuts_notification_text";
	  	public static String USE_SEPARATE_SMALL_ICON = "nuts_notification_has_small_icon";
	  	public static String NOTIFICATION = "nuts_notification";

	  	@Override
	  	public void onReceive(Context context, Intent intent) {
	    	try{

	    		//Invoke LocalNotificationManager.buildAndNotify through reflection,
	    		//so the LocalNotificationManager class in this package builds the notification.
	    		String packageName = MonkeyGame.class.getCanonicalName();
	    		String localNotificationManagerClassName = "LocalNotificationManager";
	    		// Strips the class name and keeps the package, e.g.
	    		// "com.valnomex.crosswords9.MonkeyGame" becomes
	    		// "com.valnomex.crosswords9.LocalNotificationManager".
	    		packageName = packageName.substring(0, packageName.lastIndexOf(".")) + "." + localNotificationManagerClassName;

	    		// If the class or method can't be found, the exception is caught below, so the
	    		// broadcast is dropped with only a debug log entry.
	    		Class<?> localNotificationManager = Class.forName(packageName);
	    		Method buildAndNotifyMethod = localNotificationManager.getMethod("buildAndNotify", Context.class, Intent.class);
	    		// The receiver is null because buildAndNotify is called as a static method.
	    		buildAndNotifyMethod.invoke(null, context, intent);

	    	}
	    	catch(Exception ex){
	    		Log.d("[MONKEY]", "Failed to invoke LocalNotificationManager.buildAndNotify through reflection");
	    	}
	  	}
	}

	/**
	 * Subclassing lets the layout name this view type. onCreate casts the gameView element to it,
	 * so that element must be declared with this class.
	 */
	public static class GameView extends AndroidGame.GameView{
		public GameView(Context context){
			super(context);
		}

		public GameView(Context context,AttributeSet attrs){
			super(context,attrs);
		}
	}

	public MonkeyGame(){
	}
	
	@Override public void onCreate( Bundle savedInstanceState ){

		super.onCreate( savedInstanceState );

		// The layout must be set before findViewById, or the lookup finds no gameView.
		setContentView( R.layout.main );

		_view=(GameView)findViewById( R.id.gameView );
		
		// Called after _view is assigned, because setFullScreen writes its flags to that view.
		setFullScreen();

		_game=new BBMonkeyGame( this,_view );

		try {

			// bbInit runs before bbMain. Both run inside the try, so a RuntimeException from
			// startup or from a delegate's onCreate is reported through Die and closes the
			// activity.
			bb_.bbInit();
			bb_.bbMain();

			// Each delegate receives the same savedInstanceState that this activity got.
			for( ActivityDelegate dlgt : _game._activityDelegates ) {
				dlgt.onCreate( savedInstanceState );
			}
			
		} catch( RuntimeException ex ) {
			_game.Die( ex );
			finish();
		}
		
		// Closes the activity when the startup code registered no game delegate.
		if( _game.Delegate()==null ) finish();
		
		_game.Run();
	}

	/**
	 * The bar-hiding flags are set again on resume so they are back in place each time the
	 * activity returns to the foreground.
	 */
	@Override public void onResume() {
		super.onResume();
		setFullScreen();
	}

	private void setFullScreen() {
		int version=Build.VERSION.SDK_INT;
		// The immersive sticky flag exists only from API 19 on, so earlier versions keep their
		// system bars.
		if( version>=19 ) {
			_view.setSystemUiVisibility(
				  View.SYSTEM_UI_FLAG_LOW_PROFILE
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}
}
