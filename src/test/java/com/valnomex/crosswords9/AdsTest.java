/*
 * Robolectric tests of the ad flow: each test serves the stub ads on a local server, starts a game
 * on the title screen, waits for the ad data, then taps and presses back, checking the dialog,
 * coin count, opened store link and saved preference values. The last test stops the server first
 * and checks that the game still runs without ads.
 */
package com.valnomex.crosswords9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith( RobolectricTestRunner.class )
@Config( qualifiers="w360dp-h640dp-hdpi" )
public class AdsTest{
	AdServer ads;

	@Before public void serve() throws Exception{
		ads=AdServer.start();
	}
	@After public void stop(){
		ads.stop();
	}
	/**
	 * An English game on the title screen, with level index 1 unlocked when asked, once the ad
	 * data has arrived.
	 */
	GameDriver titleWithAds( boolean level2 ) throws Exception{
		GameDriver game=GameDriver.start( ads,0,level2 ? ()->c_Data.m_unlockLevel( 1 ) : null );
		// Polls up to 300 times, sleeping 10 ms of real time and running 32 ms of game time each,
		// because the ad data comes over real HTTP.
		for( int i=0;i<300 && !bb_.g_adManager.m_isReady;i++ ){
			Thread.sleep( 10 );
			game.run( 32 );
		}
		game.run( 600 );
		return game;
	}
	String openedUrl( GameDriver game ){
		// Robolectric records started activities rather than launching them, so the intent's data
		// is the store link that was opened.
		return shadowOf( game.activity ).getNextStartedActivity().getData().toString();
	}
	/**
	 * From the title or level screen: opens level 1 and goes back.
	 */
	c_AdDialog leavePuzzle( GameDriver game ){
		game.open( 0 );
		game.back();
		// Null when the back press already left the puzzle scene, which the no-ads test expects.
		c_PuzzleScene puzzle=bb_std_lang.as( c_PuzzleScene.class,game.scene() );
		return puzzle!=null ? puzzle.m_adDialog : null;
	}

	@Test public void leavingAPuzzleOffersTheBestAdAndInstallOrRemindSnoozesIt() throws Exception{
		GameDriver game=titleWithAds( false );
		c_AdDialog dialog=leavePuzzle( game );
		assertTrue( dialog.p_visible() );
		assertEquals( "Word Box",bb_.g_adManager.p_adTitle() );
		int coins=c_Data.m_getCoinCount();
		game.tap( dialog.m_downloadButton );
		assertEquals( coins+100,c_Data.m_getCoinCount() );
		assertEquals( "market://details?id=com.valnomex.wordbox",openedUrl( game ) );
		assertEquals( 1000,bb_director.g_sharedPreferences.p_GetItem3( "ad_wordbox",0 ) );
		assertEquals( "LevelScene",game.screen() );

		// A second departure offers a different ad; a remind tap saves its value and adds no
		// coins.
		dialog=leavePuzzle( game );
		assertEquals( "Some Game",bb_.g_adManager.p_adTitle() );
		game.tap( dialog.m_remindButton );
		assertEquals( 5,bb_director.g_sharedPreferences.p_GetItem3( "ad_somegame",0 ) );
		assertEquals( coins+100,c_Data.m_getCoinCount() );
	}

	@Test public void titleShowsTheAdAreaOnceLevel2IsUnlockedAndATapOpensItsPage() throws Exception{
		GameDriver game=titleWithAds( true );
		c_AdArea area=((c_TitleScene)game.scene()).m_adArea;
		assertTrue( area.p_visible() );
		assertTrue( area.m_icon!=null );
		game.tap( area );
		assertEquals( "market://details?id=com.valnomex.wordbox",openedUrl( game ) );
	}

	@Test public void withoutTheServerTheGameRunsOnWithoutAdsAndPrintsTheStatus() throws Exception{
		ads.stop();
		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		// Captures standard output for the failure line, and finally restores it even if startup
		// throws.
		System.setOut( new PrintStream( printed,true ) );
		GameDriver game;
		try{
			game=titleWithAds( true );
		}finally{
			System.setOut( out );
		}
		assertTrue( printed.toString().contains( "Error in req:0 status: -1" ) );
		assertFalse( ((c_TitleScene)game.scene()).m_adArea.p_visible() );
		assertEquals( null,leavePuzzle( game ) );
		assertEquals( "LevelScene",game.screen() );
	}
}
