/*
 * Checks under Robolectric that a first launch opens the language scene and that a relaunch after
 * saving language 1 opens the title scene with that language.
 */
package com.valnomex.crosswords9;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith( RobolectricTestRunner.class )
@Config( qualifiers="w360dp-h640dp-hdpi" )
public class StartTest{
	@Test public void firstLaunchShowsLanguagesThenTitleOnceALanguageIsSaved(){
		GameDriver game=GameDriver.launch( null );
		assertEquals( "LanguageScene",game.screen() );
		c_Data.m_setLanguage( 1 );
		// The save comes before the relaunch so that the new launch can find the chosen language.
		c_Data.m_saveData();
		game=game.relaunch();
		assertEquals( "TitleScene",game.screen() );
		assertEquals( 1,bb_director.g_uiLanguageId );
	}
}
