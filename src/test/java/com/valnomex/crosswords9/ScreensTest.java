/*
 * Tests the language screen, the title screen, the level list, pause and resume in Robolectric,
 * building the game through GameDriver as a first launch or as a start with a chosen language and
 * an optional setup step that edits saved data first. Static helpers read the language buttons and
 * the level list's carousel and tiles, and mark a level's puzzles as solved. Tests act by tapping
 * scene nodes or sending raw touch events, run the game clock forward, and check the shown scene,
 * scroll positions, tile fields and saved data, often after a relaunch to show that a choice was
 * kept.
 */
package com.valnomex.crosswords9;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.android.vending.billing.BillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The language screen, the title screen, the level list, pause and resume.
 */
@RunWith( RobolectricTestRunner.class )
@Config( qualifiers="w360dp-h640dp-hdpi" )
public class ScreensTest{
	/**
	 * Lists the language button ids in screen order, which shows which languages are offered and
	 * which comes first.
	 */
	static int[] buttonIds( GameDriver game ){
		c_LanguageScene ls=(c_LanguageScene)game.scene();
		int[] ids=new int[ls.m_buttons.p_Size()];
		for( int i=0;i<ids.length;i++ ) ids[i]=ls.m_buttons.p_Get2( i ).m_id;
		return ids;
	}
	static void solve( int level,int count ){
		// Marks the first count puzzles of the level as solved, by their ids.
		for( int j=0;j<count;j++ ) c_Data.m_markPuzzleAsSolved( c_Data.m_getPuzzleId( level,j ),2 );
	}
	static c_Carousel list( GameDriver game ){
		return ((c_LevelScene)game.scene()).m_levelList;
	}
	static c_LevelTile tile( GameDriver game,int i ){
		return (c_LevelTile)list( game ).m_tiles.p_Get2( i );
	}

	// Language screen

	@Test public void languageButtonsListActiveLanguagesAndATapSavesOneAndOpensTheTitle() throws Exception{
		GameDriver game=GameDriver.launch( null );
		// Seven active languages, ids 0 to 6, in id order when the device language does not move
		// one to the front; the button at index 2 is Russian, id 2.
		assertArrayEquals( new int[]{0,1,2,3,4,5,6},buttonIds( game ) );
		c_RoundedButton ru=((c_LanguageScene)game.scene()).m_buttons.p_Get2( 2 );
		game.tap( ru );
		game.run( 600 );
		assertEquals( "TitleScene",game.screen() );
		assertEquals( 2,bb_director.g_uiLanguageId );
		game.shot( "screens_title_ru" );
		game=game.relaunch();
		assertEquals( "TitleScene",game.screen() );
		assertEquals( 2,bb_director.g_uiLanguageId );
	}
	@Config( qualifiers="de-w360dp-h640dp-hdpi" )
	@Test public void theDeviceLanguageComesFirst(){
		GameDriver game=GameDriver.launch( null );
		// With a German device locale, id 5 moves to the front and the rest keep their order.
		assertArrayEquals( new int[]{5,0,1,2,3,4,6},buttonIds( game ) );
	}

	// Title screen

	@Test public void playOpensTheLevelListAndTheGlobeTheLanguages(){
		GameDriver game=GameDriver.start( null,0,null );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		assertEquals( "LevelScene",game.screen() );
		game.back();
		game.tap( ((c_TitleScene)game.scene()).m_languageButton );
		assertEquals( "LanguageScene",game.screen() );
	}
	@Test public void soundButtonTogglesSoundAndTheChoiceIsSaved(){
		GameDriver game=GameDriver.start( null,0,null );
		assertTrue( bb_director.g_soundManager.p_soundEnabled2() );
		game.tap( ((c_TitleScene)game.scene()).m_soundButton );
		assertFalse( bb_director.g_soundManager.p_soundEnabled2() );
		game=game.relaunch();
		assertFalse( bb_director.g_soundManager.p_soundEnabled2() );
		game.tap( ((c_TitleScene)game.scene()).m_soundButton );
		assertTrue( bb_director.g_soundManager.p_soundEnabled2() );
	}
	@Test public void backOnTheTitleEndsTheApp(){
		GameDriver game=GameDriver.start( null,0,null );
		game.back();
		assertEquals( "finished",game.screen() );
	}
	@Test public void resetShowsOnlyWhenAllLevelsAreUnlockedAndErasesProgressOnceConfirmed() throws Exception{
		GameDriver game=GameDriver.start( null,1,null );
		assertFalse( ((c_TitleScene)game.scene()).m_resetButton.p_visible() );
		// Unlocks all 29 levels and saves them; the relaunch then builds the title screen from the
		// saved data, where the reset button now shows.
		for( int i=0;i<29;i++ ) c_Data.m_unlockLevel( i );
		c_Data.m_saveData();
		game=game.relaunch();
		c_TitleScene ts=(c_TitleScene)game.scene();
		assertTrue( ts.m_resetButton.p_visible() );
		game.tap( ts.m_resetButton );
		assertTrue( ts.m_resetDialog.p_visible() );
		game.shot( "screens_reset_dialog" );
		// Button 1 cancels: the dialog closes and every level stays unlocked; button 0 below
		// confirms the reset.
		game.tap( ts.m_resetDialog.m_buttons[1] );
		assertFalse( ts.m_resetDialog.p_visible() );
		assertTrue( c_Data.m_allLevelsUnlocked() );
		game.tap( ts.m_resetButton );
		game.tap( ts.m_resetDialog.m_buttons[0] );
		assertFalse( ts.m_resetDialog.p_visible() );
		assertFalse( ts.m_resetButton.p_visible() );
		assertFalse( c_Data.m_allLevelsUnlocked() );
		assertEquals( 0,c_Data.m_getLevelStatus2( 1 ) );
		game=game.relaunch();
		// The reset keeps the language choice, so the relaunch still opens the title in language
		// 1.
		assertEquals( 1,bb_director.g_uiLanguageId );
		assertFalse( c_Data.m_allLevelsUnlocked() );
	}
	@Test public void aPurchaseResultOnTheTitleShowsInAPopup() throws Exception{
		GameDriver game=GameDriver.start( null,0,null );
		BillingService.payNextPurchase();
		// A paid request for the first pack is sent directly; a second of game time lets its
		// result reach the title screen, which shows the success popup.
		bb_.g_purchaseManager.p_sendPurchaseRequest( c_Data.m_getSku( 0 ) );
		game.run( 1000 );
		c_TitleScene ts=(c_TitleScene)game.scene();
		assertNotNull( ts.m_msgPopup );
		assertTrue( ts.m_msgPopup.p_visible() );
		assertEquals( c_UIText.m_success[0],ts.m_msgPopup.m_headerLabel.m__text );
		game.shot( "screens_purchase_popup" );
		game.tap( ts.m_msgPopup.m_okButton );
		assertFalse( ts.m_msgPopup.p_visible() );
		assertEquals( "TitleScene",game.screen() );
	}

	// Level list

	@Test public void levelListShowsLockedGreyedLevelsAndProgress() throws Exception{
		// Three of level 1's five puzzles are solved, so its progress bar fills 3/5 = 0.6 of the
		// tile; locked level 2 shows 0.
		GameDriver game=GameDriver.start( null,0,()->solve( 0,3 ) );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		game.shot( "screens_levels" );
		assertEquals( 29,list( game ).m_tiles.p_Size() );
		c_Image lock=bb_director.g_imagePool.p_getCached( "images/lock.png","",1,c_Image.m_DefaultFlags );
		for( int i=0;i<29;i++ ){
			c_LevelTile t=tile( game,i );
			assertEquals( i>0,t.m_isLocked );
			// Only level 1 is unlocked; locked tiles dim their label to half alpha and use the
			// lock image as the last child of the tile background.
			assertEquals( i>0 ? .5f : 1f,t.m_levelLabel.p_alpha(),.01f );
			c_Sprite icon=(c_Sprite)t.m_bg.m_children.p_Get2( t.m_bg.m_children.p_Size()-1 );
			assertEquals( i>0,icon.m__image==lock );
		}
		assertEquals( .6f,barFill( tile( game,0 ) ),.01f );
		assertEquals( 0f,barFill( tile( game,1 ) ),.01f );
	}
	/**
	 * The filled part of a tile's progress bar, as a share of the tile's width.
	 */
	static float barFill( c_LevelTile t ){
		float w=0;
		for( int i=0;i<t.m_bg.m_children.p_Size();i++ ){
			c_Node2d s=t.m_bg.m_children.p_Get2( i );
			// Bar segments are lime sprites at most 3 pixels high; their widths are summed and
			// divided by the tile width.
			if( s instanceof c_Sprite && s.p_height()<=3 && java.util.Arrays.equals( ((c_Sprite)s).m__color,c_ImageManager.m_COLOR_M_LIME ) ) w+=s.p_width();
		}
		return w/t.m_bg.p_width();
	}
	@Test public void dragScrollsAndAFlickGlidesThenStopsWithinTheLimits(){
		GameDriver game=GameDriver.start( null,0,null );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		c_Carousel c=list( game );
		assertEquals( 0f,c.p_getScrollPosition(),.01f );
		game.touch( MotionEvent.ACTION_DOWN,270,700 );
		game.run( 16 );
		// Ten moves of 30 pixels, from 670 up to 400, drag the list 300 pixels in total from the
		// press at 700, hence the position of -300.
		for( int y=670;y>=400;y-=30 ){
			game.touch( MotionEvent.ACTION_MOVE,270,y );
			game.run( 16 );
		}
		game.run( 32 );
		assertEquals( -300f,c.p_getScrollPosition(),1f );
		game.touch( MotionEvent.ACTION_UP,270,400 );
		game.run( 200 );
		float p1=c.p_getScrollPosition();
		// Lifting the finger while it is moving starts a glide, so the list keeps scrolling past
		// the last drag point.
		assertTrue( p1<-330f );
		game.run( 3000 );
		float p2=c.p_getScrollPosition();
		assertTrue( p2<p1 );
		game.run( 500 );
		// By then the glide has stopped, the position no longer changes, and it stays within the
		// back scroll limit.
		assertEquals( p2,c.p_getScrollPosition(),.01f );
		assertTrue( p2>=c.m_backScrollLimit );
		assertEquals( "LevelScene",game.screen() );
	}
	@Test public void tappingLevelsOpensUnlockedOnesAndReplaysCompletedOnes(){
		// Levels 1 and 2 are unlocked as well as level 0, and level 1 is fully solved, so tile 3
		// stays locked.
		GameDriver game=GameDriver.start( null,0,()->{ c_Data.m_unlockLevel( 1 ); c_Data.m_unlockLevel( 2 ); solve( 1,5 ); } );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		// Tapping a locked level leaves the level list in place.
		game.tap( tile( game,3 ) );
		assertEquals( "LevelScene",game.screen() );
		game.tap( tile( game,1 ) );
		assertEquals( "PuzzleScene",game.screen() );
		// A level whose puzzles are all solved opens as a replay; the unlocked, unsolved level 2
		// does not.
		assertTrue( ((c_PuzzleScene)game.scene()).m_isReplay );
		game.back();
		assertEquals( "LevelScene",game.screen() );
		game.tap( tile( game,2 ) );
		assertEquals( "PuzzleScene",game.screen() );
		assertFalse( ((c_PuzzleScene)game.scene()).m_isReplay );
	}
	@Test public void backAndTheArrowReturnToTheTitle(){
		GameDriver game=GameDriver.start( null,0,null );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		game.tap( ((c_LevelScene)game.scene()).m_exitButton );
		assertEquals( "TitleScene",game.screen() );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		game.back();
		assertEquals( "TitleScene",game.screen() );
	}

	// Pause and resume

	@Test public void pauseSuspendsTheGameAndResumeBringsItBack(){
		GameDriver game=GameDriver.start( null,0,null );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		c_Carousel c=list( game );
		// A quick drag leaves the list gliding when pause is called.
		game.drag( 270,800,270,500,160 );
		float p=c.p_getScrollPosition();
		game.controller.pause();
		assertTrue( BBGame.Game()._suspended );
		assertTrue( ((c_MainActivity)bb_director.g_activity).m__isPaused );
		game.run( 500 );
		// While paused the game clock stops, so the scroll position stays put; after resume the
		// glide carries on.
		assertEquals( p,c.p_getScrollPosition(),.01f );
		game.controller.resume();
		assertFalse( ((c_MainActivity)bb_director.g_activity).m__isPaused );
		game.run( 200 );
		assertTrue( c.p_getScrollPosition()<p );
	}

	// Rules that the screens rest on

	@Test public void setLanguageRefusesInactiveAndOutOfRangeIds(){
		GameDriver.launch( null );
		c_Data.m_setLanguage( 3 );
		// Ids above 6 and below 0 are refused, so the language set before, 3, stays both in memory
		// and in the saved data.
		for( int id : new int[]{7,8,9,-1,10} ){
			c_Data.m_setLanguage( id );
			assertEquals( 3,bb_director.g_uiLanguageId );
			assertEquals( 3,c_Data.m_data.p_GetItem3( "l",-1 ) );
		}
	}
	@Test public void wrapNumberWrapsBothWays(){
		// The range 0 to 6 holds seven values: 7 wraps to 0, -1 to 6, 15 (less 14) to 1, -9 (plus
		// 14) to 5, and 4 stays 4.
		assertEquals( 0,bb_utilities.g_wrapNumber( 7,0,6 ) );
		assertEquals( 6,bb_utilities.g_wrapNumber( -1,0,6 ) );
		assertEquals( 1,bb_utilities.g_wrapNumber( 15,0,6 ) );
		assertEquals( 5,bb_utilities.g_wrapNumber( -9,0,6 ) );
		assertEquals( 4,bb_utilities.g_wrapNumber( 4,0,6 ) );
	}
	@Test public void levelListScrollsToTheFirstLockedLevelOnlyWhenItIsBelowTheScreen(){
		// Levels 0 to 14 are unlocked, so tile 15 is the first locked one and starts below the
		// screen.
		GameDriver game=GameDriver.start( null,0,()->{ for( int i=1;i<15;i++ ) c_Data.m_unlockLevel( i ); } );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		c_LevelTile t=tile( game,15 );
		// The list scrolls until that tile's bottom meets the screen bottom, at 960 pixels (640 dp
		// at hdpi).
		assertEquals( 960f,t.p_parent2().p_toScene( 0,t.p_bottom() ).m_y,1f );
		for( int i=15;i<29;i++ ) c_Data.m_unlockLevel( i );
		c_Data.m_saveData();
		game=game.relaunch();
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		// With all 29 levels unlocked there is no locked tile to bring into view, and the list
		// rests at its back scroll limit.
		assertEquals( list( game ).m_backScrollLimit,list( game ).p_getScrollPosition(),1f );
	}
}
