package com.valnomex.crosswords9;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command: mvn test -Dtest=Launcher -Dsteps=FILE. Each line of FILE is a step: "tap X Y",
 * "drag X1 Y1 X2 Y2 MS", "back", "wait MS", "shot NAME" (saved as target/shots/NAME.png), "restart"
 * (ends the app and starts it again) or "pause MS" (the app is in the background for MS); after each
 * step the active screen is printed.
 */
@RunWith( RobolectricTestRunner.class )
@Config( qualifiers="w360dp-h640dp-hdpi" )
public class Launcher{
	@Test public void run() throws Exception{
		AdServer ads=AdServer.start();
		GameDriver game=GameDriver.launch( ads );
		System.out.println( "screen: "+game.screen() );
		// Each line is split on runs of whitespace; a blank line gives the single token "" and
		// falls to the default case.
		for( String line : Files.readAllLines( Paths.get( System.getProperty( "steps" ) ) ) ){
			String[] a=line.trim().split( "\\s+" );
			switch( a[0] ){
			case "tap": game.tap( Float.parseFloat( a[1] ),Float.parseFloat( a[2] ) ); break;
			case "drag": game.drag( Float.parseFloat( a[1] ),Float.parseFloat( a[2] ),Float.parseFloat( a[3] ),Float.parseFloat( a[4] ),Integer.parseInt( a[5] ) ); break;
			case "back": game.back(); break;
			case "wait": game.run( Integer.parseInt( a[1] ) ); break;
			case "shot": game.shot( a[1] ); break;
			// A restart replaces the driver, so every later step acts on the new instance.
			case "restart": game=game.relaunch(); break;
			case "pause": game.pause( Integer.parseInt( a[1] ) ); break;
			// Unknown or blank steps are skipped without printing a screen line, so the output
			// lists only the steps that ran.
			default: continue;
			}
			System.out.println( line.trim()+" -> screen: "+game.screen() );
		}
		// The ad server is stopped only when every step succeeds; a failing step leaves it running
		// until the JVM exits.
		ads.stop();
	}
}
