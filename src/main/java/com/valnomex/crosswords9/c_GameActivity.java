/*
 * Starts the app. p_OnCreate seeds the random generator, loads three sounds, sets up ads and reads
 * the stored hadIAP flag. It then opens either a language scene or, after loading fonts, the title
 * scene, and finally registers every product ID with a purchase manager and opens the store.
 * p_loadFonts picks the font files and the line-height multiplier from the UI language ID and
 * fills the shared small, bold and thin font slots.
 */
package com.valnomex.crosswords9;

class c_GameActivity extends c_MainActivity{
	public c_GameActivity(){
	}
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		bb_random.g_Seed=nuts.nativeTimeMs();
		bb_director.g_soundManager.p_loadSound(0,"sounds"+"/"+"click2"+".ogg",0);
		bb_director.g_soundManager.p_loadSound(1,"sounds"+"/"+"chime"+".ogg",1);
		bb_director.g_soundManager.p_loadSound(2,"sounds"+"/"+"rustle"+".ogg",2);
	}
	public final void p_loadFonts(){
		String t_roboto="";
		String t_noto="";
		// Language IDs 7, 8 and 9 each get one font file, used for all three font slots, with a
		// 1.2 height multiplier. Any other ID loads three separate files, and the bold file is
		// swapped when the ID is 2.
		if(bb_director.g_uiLanguageId==8 || bb_director.g_uiLanguageId==9 || bb_director.g_uiLanguageId==7){
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			if(bb_director.g_uiLanguageId==7){
				t_noto="fonts/noto/noto_medium_white_46_zh.txt";
			}else{
				if(bb_director.g_uiLanguageId==8){
					t_noto="fonts/noto/noto_medium_white_46_ja.txt";
				}else{
					if(bb_director.g_uiLanguageId==9){
						t_noto="fonts/noto/noto_medium_white_42_ko.txt";
					}
				}
			}
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(t_noto,false);
			c_DrawingPoint t_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kerning);
			bb_.g_thinFont=bb_uigraphics.g_smallFont;
			bb_uigraphics.g_boldFont=bb_uigraphics.g_smallFont;
		}else{
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			t_roboto="fonts/roboto/roboto_black_63_white_euro.txt";
			if(bb_director.g_uiLanguageId==2){
				t_roboto="fonts/roboto/roboto_black_70_white_cyr.txt";
			}
			bb_.g_thinFont=c_BitmapFont.m_Load("fonts/roboto/roboto_light_35_white_combined.txt",false);
			c_DrawingPoint t_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning2.m_y=-6.0f;
			bb_.g_thinFont.p_Kerning2(t_kerning2);
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
			c_DrawingPoint t_kerning3=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning3.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kerning3);
			bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(t_roboto,false);
			c_DrawingPoint t_kerning4=new c_DrawingPoint().m_DrawingPoint_new2();
			// The bold font gets a larger upward kerning shift, -14 against -6 for the others.
			t_kerning4.m_y=-14.0f;
			bb_uigraphics.g_boldFont.p_Kerning2(t_kerning4);
		}
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		bb_.g_ratingInvitationMode=1;
		p_loadResources();
		bb_.g_adManager=new c_AdManager().m_AdManager_new("com.valnomex.crosswords9.1");
		bb_.g_adManager.p_init();
		bb_.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		// With a negative language ID the language scene opens and p_loadFonts is not called here;
		// otherwise fonts load before the title scene is constructed.
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		bb_.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		String[] t_prodIds=c_Data.m_getAllSkus();
		bb_.g_purchaseManager.p_addProducts(t_prodIds,1);
		bb_.g_purchaseManager.p_openStore();
		return 0;
	}
}
