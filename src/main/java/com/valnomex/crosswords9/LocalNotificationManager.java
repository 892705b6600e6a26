package com.valnomex.crosswords9;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts the notification that a broadcast to MonkeyGame.NotificationPublisher describes: the
 * Notification in its extras as it is, or else one built from its title and text, under its id.
 */
public class LocalNotificationManager{
	static final String CHANNEL="nuts_notifications";
	public static void buildAndNotify( Context context,Intent intent ){
		NotificationManager manager=(NotificationManager)context.getSystemService( Context.NOTIFICATION_SERVICE );
		Notification notification=intent.getParcelableExtra( MonkeyGame.NotificationPublisher.NOTIFICATION );
		if( notification==null ){
			Notification.Builder builder;
			// From API 26 a notification needs a channel; creating one whose id already exists
			// keeps the existing channel.
			if( Build.VERSION.SDK_INT>=26 ){
				manager.createNotificationChannel( new NotificationChannel( CHANNEL,"Notifications",NotificationManager.IMPORTANCE_DEFAULT ) );
				builder=new Notification.Builder( context,CHANNEL );
			}else{
				builder=new Notification.Builder( context );
			}
			// Without the separate small icon the app's icon is used, when the app has one.
			int icon=context.getApplicationInfo().icon;
			if( icon==0 || intent.getBooleanExtra( MonkeyGame.NotificationPublisher.USE_SEPARATE_SMALL_ICON,false ) ) icon=R.drawable.ic_notification;
			notification=builder.setSmallIcon( icon )
				.setContentTitle( intent.getStringExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_TITLE ) )
				.setContentText( intent.getStringExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_TEXT ) )
				.setAutoCancel( true )
				.build();
		}
		// A missing id gives 0, so notifications posted without an id replace one another.
		manager.notify( intent.getIntExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_ID,0 ),notification );
	}
}
