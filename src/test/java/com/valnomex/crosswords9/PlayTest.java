/*
 * Drives the crossword game end to end inside Robolectric through a GameDriver, tapping the puzzle
 * screen's nodes and then checking scene fields, saved data in c_Data, shared preferences and
 * shadowed Android services. Each test builds its own driver, through launch for a first run or
 * start with a language id and an optional setup step that edits saved data before the game
 * begins, and then opens a puzzle with open(level). The helpers key, type, solve, next and help
 * are built on one another: type finds free keyboard tiles for the empty cells of the focused
 * word, solve repeats type until the next button shows, and help opens the hint dialog and taps
 * one of its buttons. Coin counts in the assertions start from 125, which level 1 raises by one
 * coin per solved word and hints lower.
 */
package com.valnomex.crosswords9;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import com.android.vending.billing.BillingService;

/**
 * Play, hints, buying coins, photo zoom, rules, rating, saved progress, notifications and sound,
 * played through taps on the puzzle screen's nodes.
 */
@RunWith( RobolectricTestRunner.class )
@Config( qualifiers="w360dp-h640dp-hdpi" )
public class PlayTest{
	/** Records SoundPool loads from asset descriptors, which ShadowSoundPool leaves out. */
	@Implements( SoundPool.class ) public static class ShadowAssetSoundPool extends ShadowSoundPool{
		/**
		 * Registers the asset load under an "asset@" key built from the descriptor's start offset,
		 * so wasPathPlayed can later match it against the same key that sound() builds.
		 */
		@Implementation protected int load( AssetFileDescriptor afd,int priority ){
			return load( "asset@"+afd.getStartOffset(),priority );
		}
	}

	GameDriver game;

	/**
	 * Returns the first keyboard tile that has this letter and this status, or null; the tests
	 * treat status 0 as a tile still free and 1 as a tile already placed in a cell.
	 */
	static c_Tile key( c_PuzzleScene ps,String letter,int status ){
		for( int i=0;i<ps.m_keyboard.m_tiles.p_Size();i++ ){
			c_Tile t=ps.m_keyboard.m_tiles.p_Get2( i );
			if( t.m_status==status && t.m_letter.equals( letter ) ) return t;
		}
		return null;
	}
	/** Taps the letters that the focused word still lacks. */
	void type( c_PuzzleScene ps ){
		// Only empty cells are typed, so letters that are already placed or revealed by a hint
		// keep their tiles, and a word that is already full needs no taps.
		for( c_GridTile cell : ps.m_grid.m_focusedTiles ){
			if( cell.p_isEmpty() ) game.tap( key( ps,cell.m_correctLetter,0 ) );
		}
	}
	/**
	 * The next button is created lazily, so it counts as shown only when it exists and is visible;
	 * this is the test's sign that the whole puzzle is solved.
	 */
	boolean bravo( c_PuzzleScene ps ){
		return ps.m_nextButton!=null && ps.m_nextButton.p_visible();
	}
	void solve( c_PuzzleScene ps ){
		// Each pass fills only the word that currently has focus, so a puzzle with two words takes
		// at least two passes; capping it at four makes a puzzle that never completes fail the
		// assertion instead of looping forever.
		for( int i=0;i<4 && !bravo( ps );i++ ) type( ps );
		assertTrue( bravo( ps ) );
	}
	void next( c_PuzzleScene ps ){
		game.tap( ps.m_nextButton );
	}
	void help( c_PuzzleScene ps,int item ){
		game.tap( ps.m_keyboard.m_helpButton );
		assertTrue( ps.m_helpDialog.p_visible() );
		// Index 0 reveals a letter, 1 reveals the whole word and 2 shuffles the keyboard, as the
		// hint test checks.
		game.tap( ps.m_helpDialog.m_buttons[item] );
	}
	static String letters( c_PuzzleScene ps ){
		String s="";
		// Concatenates the keyboard letters in tile order, so a shuffle shows up as a different
		// string made of the same letters.
		for( int i=0;i<ps.m_keyboard.m_tiles.p_Size();i++ ) s+=ps.m_keyboard.m_tiles.p_Get2( i ).m_letter;
		return s;
	}
	static int[] statuses( c_PuzzleScene ps ){
		int[] s=new int[ps.m_grid.m_focusedTiles.length];
		// One entry per cell of the focused word: 1 when the letter is locked, as hint reveals
		// leave it, otherwise 0, which lets two calls be compared to find a reveal.
		for( int i=0;i<s.length;i++ ) s[i]=ps.m_grid.m_focusedTiles[i].m_isLetterLocked ? 1 : 0;
		return s;
	}
	static void solvedPuzzles( String... ids ){
		// Saves each id as solved before the game starts, so the test can skip the puzzles that
		// come before the one it checks.
		for( String id : ids ) c_Data.m_markPuzzleAsSolved( id,2 );
	}

	// Play (and the rules popup): a user picks English, PLAY, level 1, and plays the first puzzle.
	@Test public void playFillsTakesBackSolvesAndMovesOn() throws Exception{
		game=GameDriver.launch( null );
		c_LanguageScene ls=(c_LanguageScene)game.scene();
		// Taps the language button with id 0, which is English, so the title screen opens next.
		for( int i=0;i<ls.m_buttons.p_Size();i++ ) if( ls.m_buttons.p_Get2( i ).m_id==0 ) game.tap( ls.m_buttons.p_Get2( i ) );
		game.tap( ((c_TitleScene)game.scene()).m_playButton );
		game.tap( ((c_LevelScene)game.scene()).m_levelList.m_tiles.p_Get2( 0 ) );
		c_PuzzleScene ps=(c_PuzzleScene)game.scene();
		assertTrue( "rules on the first puzzle",ps.m_instructionsPopup.p_visible() );
		game.tap( ps.m_instructionsPopup.m_okButton );
		assertFalse( ps.m_instructionsPopup.p_visible() );
		// photo, grid (WINE across RICE: 7 cells) and 15 letter tiles
		assertNotNull( ps.m_picture.m_photo.m__image );
		int cells=0,keys=0;
		// Only visible tiles are counted, because the grid and the keyboard hold more tiles than
		// this puzzle uses.
		for( int i=0;i<ps.m_grid.m_tiles.p_Size();i++ ) if( ps.m_grid.m_tiles.p_Get2( i ).p_visible() ) cells++;
		for( int i=0;i<ps.m_keyboard.m_tiles.p_Size();i++ ) if( ps.m_keyboard.m_tiles.p_Get2( i ).p_visible() ) keys++;
		assertEquals( 7,cells );
		assertEquals( 15,keys );
		assertEquals( "LEVEL 1",ps.m_headerArea.m_levelLabel.m__text );
		assertEquals( "solved 0 of 5",ps.m_headerArea.m_solvedLabel.m__text );
		// a cell of the other word focuses that word
		c_WordData first=ps.m_grid.m_focusedWordData;
		c_GridTile other=null;
		// Keeps the last visible cell that does not belong to the focused word, which therefore
		// lies only on the other word.
		for( int i=0;i<ps.m_grid.m_tiles.p_Size();i++ ) if( ps.m_grid.m_tiles.p_Get2( i ).p_visible() && !ps.m_grid.m_tiles.p_Get2( i ).p_hasWordData( first ) ) other=ps.m_grid.m_tiles.p_Get2( i );
		game.tap( other );
		c_WordData wd=ps.m_grid.m_focusedWordData;
		assertNotSame( first,wd );
		assertSame( wd,other.m_wordData[0] );
		// tapping the crossing cell of the focused word switches to the other word, and back
		c_GridTile cross=null;
		// A cell with a second word entry is the crossing cell shared by both words.
		for( int i=0;i<ps.m_grid.m_tiles.p_Size();i++ ) if( ps.m_grid.m_tiles.p_Get2( i ).m_wordData[1]!=null ) cross=ps.m_grid.m_tiles.p_Get2( i );
		game.tap( cross );
		assertSame( first,ps.m_grid.m_focusedWordData );
		game.tap( cross );
		assertSame( wd,ps.m_grid.m_focusedWordData );
		// a letter tile fills the first empty cell; tapping the cell or the used tile takes it back
		c_GridTile cell=null;
		// Picks the first empty cell of the focused word, which is the cell the next letter tile
		// fills.
		for( c_GridTile c : ps.m_grid.m_focusedTiles ) if( cell==null && c.p_isEmpty() ) cell=c;
		c_Tile k=key( ps,cell.m_correctLetter,0 );
		game.tap( k );
		assertEquals( cell.m_correctLetter,cell.m_letter );
		assertEquals( 1,k.m_status );
		game.tap( cell );
		assertTrue( cell.p_isEmpty() );
		assertEquals( 0,k.m_status );
		game.tap( k );
		// Tapping the placed tile a second time takes its letter back, so the cell ends up empty
		// again.
		game.tap( k );
		assertTrue( cell.p_isEmpty() );
		// a solved word earns a coin (level 1 pays 1) and is saved
		type( ps );
		assertTrue( wd.p_isSolved() );
		// Starting from 125 coins, the first solved word of level 1 pays 1, giving 126; finishing
		// the puzzle adds the second word's coin, giving 127.
		assertEquals( 126,c_Data.m_getCoinCount() );
		assertEquals( 1,c_Data.m_getPuzzleProgress( "1" ).p_GetItem3( "s"+wd.m_id,0 ) );
		assertEquals( 126,ps.m_headerArea.m_coinCounter.p_value2() );
		solve( ps );
		assertTrue( ps.m_msgLabel.p_visible() );
		assertTrue( Arrays.asList( c_UIText.m_bravoText[0] ).contains( ps.m_msgLabel.m__text ) );
		assertEquals( "solved 1 of 5",ps.m_headerArea.m_solvedLabel.m__text );
		assertEquals( 127,ps.m_headerArea.m_coinCounter.p_value2() );
		game.shot( "play_bravo" );
		next( ps );
		assertFalse( bravo( ps ) );
		assertEquals( "2",ps.m_currentPuzzle.m_id );
		// back leaves to the level list (no ad server, so no ad is offered)
		game.back();
		assertEquals( "LevelScene",game.screen() );
	}

	// Unlock (threshold branch of level 1) and the header arrow, then saved progress and no rules popup once solved.
	@Test public void fourPuzzlesUnlockLevelTwoAndProgressSurvivesRestart(){
		game=GameDriver.launch( null );
		c_LanguageScene ls=(c_LanguageScene)game.scene();
		// Picks language id 1; it must survive the relaunch further down, which then goes straight
		// to the title screen instead of the language screen.
		for( int i=0;i<ls.m_buttons.p_Size();i++ ) if( ls.m_buttons.p_Get2( i ).m_id==1 ) game.tap( ls.m_buttons.p_Get2( i ) );
		c_PuzzleScene ps=game.open( 0 );
		for( int p=1;p<=4;p++ ){
			// Level 1 unlocks the next level after four solved puzzles, so the status stays 0
			// before each of the first four solves and is 1 after them.
			assertEquals( "threshold not reached after "+(p-1),0,c_Data.m_getLevelStatus2( 1 ) );
			solve( ps );
			next( ps );
		}
		assertEquals( 1,c_Data.m_getLevelStatus2( 1 ) );
		assertTrue( ps.m_keyboard.m_infoLabel.p_visible() );
		// puzzle 5: the short word solved (a cell of it focuses it), a letter revealed in the long one
		c_WordData shortWord=ps.m_currentPuzzle.m_wordList.p_Get2( 0 ),longWord=ps.m_currentPuzzle.m_wordList.p_Get2( 1 );
		// A tie keeps the first word; only the shorter one is typed so the puzzle stays
		// unfinished.
		if( shortWord.m_word.length()>longWord.m_word.length() ) shortWord=longWord;
		for( int i=0;i<ps.m_grid.m_tiles.p_Size();i++ ){
			c_GridTile t=ps.m_grid.m_tiles.p_Get2( i );
			// Only a cell that lies on the short word alone is tapped, since tapping the crossing
			// cell would switch to the other word; the focus check stops the taps once the short
			// word has focus.
			if( ps.m_grid.m_focusedWordData!=shortWord && t.p_visible() && t.m_wordData[0]==shortWord && t.m_wordData[1]==null ) game.tap( t );
		}
		type( ps );
		c_WordData solved=null;
		for( int i=0;i<2;i++ ) if( ps.m_currentPuzzle.m_wordList.p_Get2( i ).p_isSolved() ) solved=ps.m_currentPuzzle.m_wordList.p_Get2( i );
		assertNotNull( solved );
		int[] before=statuses( ps );
		help( ps,0 );
		int[] revealed=statuses( ps );
		assertFalse( Arrays.equals( before,revealed ) );
		int coins=c_Data.m_getCoinCount();
		// 125 starting coins, plus 9 for words (two in each of the four solved puzzles and the
		// short word of puzzle 5), minus 25 for the letter hint.
		assertEquals( 125+9-25,coins );
		game.tap( ps.m_headerArea.m_exitButton );
		assertEquals( "LevelScene",game.screen() );
		assertFalse( ((c_LevelTile)((c_LevelScene)game.scene()).m_levelList.m_tiles.p_Get2( 1 )).m_isLocked );

		game=game.relaunch();
		assertEquals( "TitleScene",game.screen() );
		assertEquals( 1,bb_director.g_uiLanguageId );
		assertEquals( coins,c_Data.m_getCoinCount() );
		assertEquals( 1,c_Data.m_getLevelStatus2( 1 ) );
		ps=game.open( 0 );
		// The rules popup is never created once a puzzle of level 1 is solved, so the field stays
		// null.
		assertNull( "no rules once a puzzle of level 1 is solved",ps.m_instructionsPopup );
		assertEquals( "5",ps.m_currentPuzzle.m_id );
		c_WordData again=null;
		for( int i=0;i<2;i++ ) if( ps.m_currentPuzzle.m_wordList.p_Get2( i ).m_id.equals( solved.m_id ) ) again=ps.m_currentPuzzle.m_wordList.p_Get2( i );
		assertTrue( again.p_isSolved() );
		// After the relaunch the solved word is restored as solved and focus goes to the unsolved
		// word.
		assertNotSame( again,ps.m_grid.m_focusedWordData );
		// The hint-revealed letters must be saved and restored cell by cell.
		assertArrayEquals( revealed,statuses( ps ) );
	}

	// Hints: reveal a letter (25), reveal a word (100), shuffle, then too few coins opens the purchase dialog.
	@Test public void hintsChargeRevealAndShuffle(){
		game=GameDriver.start( null,0,null );
		c_PuzzleScene ps=game.open( 0 );
		c_WordData wd=ps.m_grid.m_focusedWordData;
		int locked=0;
		for( int s : statuses( ps ) ) locked+=s;
		help( ps,0 );
		int now=0;
		for( int s : statuses( ps ) ) now+=s;
		assertEquals( locked+1,now );
		// Starts from 125 coins; a letter costs 25, giving 100, and a word costs 100, giving 0.
		assertEquals( 100,c_Data.m_getCoinCount() );
		help( ps,1 );
		assertTrue( wd.p_isSolved() );
		assertTrue( wd.m_solvedByHint );
		assertEquals( "a word solved by a hint earns nothing",0,c_Data.m_getCoinCount() );
		assertEquals( 0,ps.m_headerArea.m_coinCounter.p_value2() );
		String order=letters( ps );
		help( ps,2 );
		// The shuffle is animated, so the clock runs forward before the tile order is read.
		game.run( 2000 );
		char[] a=order.toCharArray(),b=letters( ps ).toCharArray();
		assertNotEquals( order,new String( b ) );
		Arrays.sort( a );
		Arrays.sort( b );
		// Sorted, both orders hold the same letters, so the shuffle only reorders the tiles.
		assertArrayEquals( a,b );
		help( ps,0 );
		// With no coins left, a hint opens the purchase dialog and charges nothing.
		assertTrue( ps.m_purchaseDialog.p_visible() );
		assertEquals( 0,c_Data.m_getCoinCount() );
	}

	// Buying coins: four packs; unpaid ends with coins unchanged; a paid pack adds its coins, saves hadIAP and says so.
	@Test public void buyingCoinsPaysOnlyWhenTheStorePays(){
		// The setup removes the 125 starting coins, so the first hint goes straight to the
		// purchase dialog.
		game=GameDriver.start( null,0,()->c_Data.m_addCoins( -125 ) );
		c_PuzzleScene ps=game.open( 0 );
		help( ps,0 );
		c_PurchaseDialog pd=ps.m_purchaseDialog;
		assertTrue( pd.p_visible() );
		assertEquals( 4,pd.m_buttons.length );
		int[] coins={150,1000,2500,7500};
		String[] prices={"$0.99","$4.99","$9.99","$19.99"};
		for( int i=0;i<4;i++ ){
			assertEquals( coins[i],pd.m_buttons[i].m_coins.p_value2() );
			assertTrue( pd.m_buttons[i].m_coins.p_visible() );
			boolean shown=false;
			for( int j=0;j<pd.m_buttons[i].m_children.p_Size();j++ ){
				c_Label l=bb_std_lang.as( c_Label.class,pd.m_buttons[i].m_children.p_Get2( j ) );
				// A price counts as shown when any label of the button ends with a space and that
				// price.
				if( l!=null && l.m__text.endsWith( " "+prices[i] ) ) shown=true;
			}
			assertTrue( prices[i],shown );
		}
		game.tap( pd.m_buttons[0] );
		game.run( 500 );
		// Without payNextPurchase the purchase is not paid: coins stay at 0, no hadIAP flag is
		// saved and no message popup appears.
		assertEquals( 0,c_Data.m_getCoinCount() );
		assertFalse( bb_director.g_sharedPreferences.p_GetItem5( "hadIAP",false ) );
		assertFalse( ps.m_msgPopup!=null && ps.m_msgPopup.p_visible() );

		// The next purchase is paid, so the 1000 coin pack raises the count from 0 to exactly 1000
		// and a success popup opens.
		BillingService.payNextPurchase();
		help( ps,0 );
		game.tap( pd.m_buttons[1] );
		game.run( 500 );
		assertEquals( 1000,c_Data.m_getCoinCount() );
		assertEquals( 1000,ps.m_headerArea.m_coinCounter.p_value2() );
		assertTrue( bb_director.g_sharedPreferences.p_GetItem5( "hadIAP",false ) );
		assertTrue( ps.m_msgPopup.p_visible() );
		assertEquals( c_UIText.m_success[0],ps.m_msgPopup.m_headerLabel.m__text );
	}

	// Photo zoom: the photo zooms to the screen centre; a tap, or back, returns it to its place and size.
	@Test public void photoZoomsAndReturns(){
		game=GameDriver.start( null,0,null );
		c_PuzzleScene ps=game.open( 0 );
		c_Sprite frame=ps.m_picture.m_frame;
		// The frame's centre in scene coordinates, kept to check that the photo comes back to the
		// same place.
		c_Point at=frame.p_toScene( frame.p_width()*.5f,frame.p_height()*.5f );
		float w=frame.p_width();
		for( int round=0;round<2;round++ ){
			game.tap( frame );
			game.run( 600 );
			c_Point z=frame.p_toScene( frame.p_width()*.5f,frame.p_height()*.5f );
			assertTrue( frame.p_width()>w*1.5f );
			// At 360x640 dp and hdpi, the scene is 540x960 pixels, so its centre is at (270, 480).
			assertEquals( 270,z.m_x,2 );
			assertEquals( 480,z.m_y,2 );
			// The first round closes the zoom with a tap at the photo centre, the second with the
			// back key; both must restore size, place and state 0.
			if( round==0 ) game.tap( z.m_x,z.m_y ); else game.back();
			game.run( 600 );
			assertEquals( "PuzzleScene",game.screen() );
			c_Point back=frame.p_toScene( frame.p_width()*.5f,frame.p_height()*.5f );
			assertEquals( w,frame.p_width(),1 );
			assertEquals( at.m_x,back.m_x,1 );
			assertEquals( at.m_y,back.m_y,1 );
			assertEquals( 0,ps.m_picture.m_state );
		}
	}

	// Rate invitation: after the level's last puzzle, RATE gives 100 coins, saves the flag and opens the store page.
	@Test public void rateInvitationAfterTheLastPuzzle(){
		// Puzzles 1 to 4 are saved as solved, so level 1 opens on puzzle 5, its last puzzle.
		game=GameDriver.start( null,0,()->solvedPuzzles( "1","2","3","4" ) );
		c_PuzzleScene ps=game.open( 0 );
		assertEquals( "5",ps.m_currentPuzzle.m_id );
		solve( ps );
		next( ps );
		assertTrue( ps.m_rateUsDialog.p_visible() );
		int coins=c_Data.m_getCoinCount();
		game.tap( ps.m_rateUsDialog.m_buttons[0] );
		assertEquals( coins+100,c_Data.m_getCoinCount() );
		// Reloading from the saved state shows that the rated flag was written out, not only set
		// in memory.
		c_Data.m_loadData();
		assertTrue( "rated flag saved",c_Data.m_hasRated() );
		Intent store=shadowOf( game.activity ).getNextStartedActivity();
		assertEquals( Intent.ACTION_VIEW,store.getAction() );
		assertEquals( "market://details?id=com.valnomex.crosswords9",store.getDataString() );
		assertEquals( "LevelScene",game.screen() );
	}

	@Test public void aRatedPlayerIsNotAskedAgain(){
		// Same setup as the test above, plus the rated flag, so finishing puzzle 5 returns to the
		// level list without creating the dialog.
		game=GameDriver.start( null,0,()->{ solvedPuzzles( "1","2","3","4" ); c_Data.m_setRated( true ); } );
		c_PuzzleScene ps=game.open( 0 );
		solve( ps );
		next( ps );
		assertNull( ps.m_rateUsDialog );
		assertEquals( "LevelScene",game.screen() );
	}

	// Sound: click on a control, chime on a solved puzzle, rustle on a shuffle; none once sound is off, which is kept.
	@Config( shadows=ShadowAssetSoundPool.class )
	@Test public void soundsPlayUntilTurnedOff() throws Exception{
		game=GameDriver.start( null,0,null );
		ShadowSoundPool pool=shadowOf( bb_audio.g_device._pool );
		String click=sound( "click2" ),chime=sound( "chime" ),rustle=sound( "rustle" );
		c_PuzzleScene ps=game.open( 0 );
		// Opening a puzzle already plays the click of the control that was tapped.
		assertTrue( pool.wasPathPlayed( click ) );
		assertFalse( pool.wasPathPlayed( chime ) );
		solve( ps );
		assertTrue( pool.wasPathPlayed( chime ) );
		next( ps );
		help( ps,2 );
		assertTrue( pool.wasPathPlayed( rustle ) );
		game.back();
		// Two backs go from the puzzle to the level list and then to the title screen, where the
		// sound button is.
		game.back();
		c_TitleScene ts=(c_TitleScene)game.scene();
		game.tap( ts.m_soundButton );
		assertFalse( bb_director.g_soundManager.p_soundEnabled2() );
		// Clearing the record makes the check below see only what was played after sound was
		// turned off.
		pool.clearPlayed();
		ps=game.open( 0 );
		solve( ps );
		next( ps );
		help( ps,2 );
		assertFalse( pool.wasPathPlayed( click ) || pool.wasPathPlayed( chime ) || pool.wasPathPlayed( rustle ) );
		game=game.relaunch();
		// Sound stays off after the relaunch, so the choice is saved.
		assertFalse( bb_director.g_soundManager.p_soundEnabled2() );
	}
	String sound( String name ) throws Exception{
		// Builds the same "asset@" key that ShadowAssetSoundPool records for this asset, from the
		// asset's start offset.
		try( AssetFileDescriptor afd=game.activity.getAssets().openFd( "monkey/sounds/"+name+".ogg" ) ){
			return "asset@"+afd.getStartOffset();
		}
	}

	// Notifications: each broadcast to the publisher posts a notification under its id.
	@Test public void notificationBroadcastsPostNotifications(){
		Context app=RuntimeEnvironment.getApplication();
		NotificationManager nm=(NotificationManager)app.getSystemService( Context.NOTIFICATION_SERVICE );
		for( int id=1;id<=2;id++ ){
			Intent i=new Intent( app,MonkeyGame.NotificationPublisher.class );
			i.putExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_ID,id );
			i.putExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_TITLE,"Title "+id );
			i.putExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_TEXT,"Text "+id );
			app.sendBroadcast( i );
			// The main looper is idled so the broadcast is delivered before the notification
			// manager is read; each id adds one notification, so the count equals the id.
			shadowOf( Looper.getMainLooper() ).idle();
			assertEquals( id,shadowOf( nm ).size() );
			Notification n=shadowOf( nm ).getNotification( id );
			assertEquals( "Title "+id,n.extras.getString( Notification.EXTRA_TITLE ) );
			assertEquals( "Text "+id,n.extras.getString( Notification.EXTRA_TEXT ) );
		}
	}

	// Rules that play rests on.
	@Test public void savedDataRoundTripsAsBase64AndBadJsonIsAnError() throws Exception{
		// Language 2 with 7 extra coins on the starting 125 gives the 132 checked after the
		// reload.
		game=GameDriver.start( null,2,()->{ c_Data.m_addCoins( 7 ); c_Data.m_unlockLevel( 1 ); solvedPuzzles( "3" ); } );
		String json=c_Data.m_data.p_ToJSONString();
		c_Data.m_saveData();
		// Clearing the data in memory forces loadData to rebuild it from the saved state.
		c_Data.m_data=null;
		c_Data.m_loadData();
		assertEquals( json,c_Data.m_data.p_ToJSONString() );
		assertEquals( 132,c_Data.m_getCoinCount() );
		String state=game.activity.getPreferences( Context.MODE_PRIVATE ).getString( "state","" );
		String data=((c_JSONObject)c_JSONData.m_ReadJSON( state )).p_GetItem2( "data","" );
		// The saved "data" entry uses only the Base64 alphabet and padding and must decode, and
		// the raw state must not contain the "lp_2" key in plain text.
		assertTrue( data,data.matches( "[A-Za-z0-9+/]+=*" ) );
		assertFalse( state.contains( "lp_2" ) );
		java.util.Base64.getDecoder().decode( data );
		// A value cut off, text trailing after the object, and an unterminated string each give
		// type -1.
		assertEquals( -1,c_JSONData.m_ReadJSON( "{\"c\":" ).m_dataType );
		assertEquals( -1,c_JSONData.m_ReadJSON( "{\"c\":1} x" ).m_dataType );
		assertEquals( -1,new c_JSONTokeniser().m_JSONTokeniser_new( "\"abc",false ).p_NextToken().m_tokenType );
	}

	@Test public void keyboardLayoutFollowsTheWordSeed(){
		game=GameDriver.start( null,0,null );
		c_PuzzleScene ps=game.open( 0 );
		c_WordData wd=ps.m_grid.m_focusedWordData;
		ps.m_keyboard.p_initWith2( wd );
		String first=letters( ps );
		// Reseeding the global generator before the second call must not change the layout, so it
		// depends on the word alone; the call also has to leave the caller's seed as it found it.
		bb_random.g_Seed=12345;
		ps.m_keyboard.p_initWith2( wd );
		assertEquals( first,letters( ps ) );
		assertEquals( "the caller's seed is restored",12345,bb_random.g_Seed );
	}

	// Past the threshold table (level 2 on) every puzzle must be solved to unlock the next level.
	@Test public void laterLevelsUnlockOnlyWhenAllFiveAreSolved(){
		// Puzzles 1 to 5 are level 1 and 6 to 8 are the first three of level 2, so level 2 opens
		// on puzzle 9 with two left.
		game=GameDriver.start( null,0,()->{ c_Data.m_unlockLevel( 1 ); solvedPuzzles( "1","2","3","4","5","6","7","8" ); } );
		c_PuzzleScene ps=game.open( 1 );
		assertEquals( "LEVEL 2",ps.m_headerArea.m_levelLabel.m__text );
		assertEquals( "9",ps.m_currentPuzzle.m_id );
		solve( ps );
		// Four of five is not enough on level 2; the status turns 1 only after the fifth, puzzle
		// 10.
		assertEquals( 0,c_Data.m_getLevelStatus2( 2 ) );
		next( ps );
		solve( ps );
		assertEquals( 1,c_Data.m_getLevelStatus2( 2 ) );
	}

	// Every level's five puzzles open in every active language, with across and down words that cross.
	@Test public void everyPuzzleOpensInEveryLanguage(){
		game=GameDriver.launch( null );
		for( int lang=0;lang<7;lang++ ){
			c_Data.m_setLanguage( lang );
			for( int level=0;level<c_Data.m_getLevelCount();level++ ){
				// The list is consumed by p_RemoveFirst below, one puzzle for each pass.
				c_ArrayList12 puzzles=c_Data.m_getAllPuzzlesForLevel( level,true );
				assertEquals( 5,puzzles.p_Size() );
				for( int p=0;p<5;p++ ){
					c_ArrayList13 words=puzzles.p_RemoveFirst().m_wordList;
					int crossings=0;
					for( int a=0;a<words.p_Size();a++ ){
						for( int b=0;b<words.p_Size();b++ ){
							// x holds the crossing's index in word a and in word b; both words
							// must have the same letter there, and each puzzle needs at least one
							// crossing.
							c_PointInt x=words.p_Get2( a ).p_getIntersection( words.p_Get2( b ) );
							if( x==null ) continue;
							assertEquals( words.p_Get2( a ).m_word.charAt( x.m_x ),words.p_Get2( b ).m_word.charAt( x.m_y ) );
							crossings++;
						}
					}
					assertTrue( lang+"/"+level+"/"+p,crossings>0 );
				}
			}
		}
	}

	// The bravo text is picked from the language's whole row: Spanish has five.
	@Test public void bravoTextsComeFromTheWholeRow(){
		// Language 3 is Spanish; 200 calls make it very likely that each of its five texts comes
		// up at least once.
		game=GameDriver.start( null,3,null );
		c_PuzzleScene ps=game.open( 0 );
		java.util.Set<String> seen=new java.util.HashSet<String>();
		for( int i=0;i<200;i++ ){
			ps.p_showNextButton();
			seen.add( ps.m_msgLabel.m__text );
		}
		assertEquals( 5,seen.size() );
	}
}
