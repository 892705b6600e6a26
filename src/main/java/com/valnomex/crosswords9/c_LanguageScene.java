/*
 * Builds a screen of one coloured button per active language, stacked and centred, with the device
 * language's button first when it is active. A tap on a different language locks input, stores and
 * saves the choice, and then reloads fonts and opens the title scene. For some languages it first
 * shows a loading label and waits on a timer, whose completion callback finishes the switch. A tap
 * on the current language goes straight to the title scene.
 */
package com.valnomex.crosswords9;

class c_LanguageScene extends c_Scene implements c_IActionCallback{
	float m_btnHeight;
	float m_btnWidth;
	c_BitmapFont m_languageNamesFont;
	/**
	 * Starts at -1 so the first button, after the increment and wrap, gets the first palette
	 * colour.
	 */
	int m_bgColorIndex;
	c_ArrayList6 m_buttons;
	boolean m_isLocked;
	public c_LanguageScene(){
		m_btnHeight=.0f;
		m_btnWidth=.0f;
		m_languageNamesFont=null;
		m_bgColorIndex=-1;
		m_buttons=(new c_ArrayList6()).m_ArrayList_new();
		m_isLocked=false;
	}
	public final void p_addLanguageButton(int t_langId){
		m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		c_RoundedButton t_button=(new c_RoundedButton()).m_RoundedButton_new(m_btnWidth,m_btnHeight,c_UIText.m_language[t_langId],m_languageNamesFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_PALETTE[m_bgColorIndex],bb_std_lang.emptyIntArray,0.2f);
		t_button.m_id=t_langId;
		m_buttons.p_Add4(t_button);
		p_addChild(t_button);
	}
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Image t_im=bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags);
		c_Sprite t_sprBg=(new c_Sprite()).m_Sprite_new(t_im);
		// Scales the background by the larger ratio so it covers the whole scene.
		t_sprBg.p_resizeBy2(bb_math.g_Max2(p_width()/t_sprBg.p_width(),p_height()/t_sprBg.p_height()),true,true);
		t_sprBg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_sprBg);
		String t_userLang=nuts.userLanguage();
		if(t_userLang.length()!=0){
			// Only the first two characters, lowercased, are compared with the long language
			// codes.
			t_userLang=bb_std_lang.slice(t_userLang,0,2).toLowerCase();
		}
		int t_langCount=0;
		int t_userLangIndex=-1;
		for(int t_i=0;t_i<bb_std_lang.length(c_Data.m_langActive);t_i=t_i+1){
			if(c_Data.m_langActive[t_i]==1){
				t_langCount+=1;
				if(bb_director.g_langCodesLong[t_i].compareTo(t_userLang)==0){
					t_userLangIndex=t_i;
				}
			}
		}
		// Buttons are the smaller of an even share of the height (with 25% spacing) and 5.5% of
		// the height. For example, a height of 1000 with 10 languages gives min(80, 55) = 55, and
		// the width becomes min(80% of the scene width, 220).
		m_btnHeight=bb_math.g_Min2(p_height()/(float)t_langCount/1.25f,p_height()*0.055f);
		m_btnWidth=bb_math.g_Min2(p_width()*0.8f,m_btnHeight/0.25f);
		m_languageNamesFont=c_BitmapFont.m_Load("fonts/roboto/roboto_black_64_white_language.txt",false);
		if(t_userLangIndex>=0){
			p_addLanguageButton(t_userLangIndex);
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(c_Data.m_langActive);t_i2=t_i2+1){
			if(c_Data.m_langActive[t_i2]!=0 && t_i2!=t_userLangIndex){
				p_addLanguageButton(t_i2);
			}
		}
		int t_count=m_buttons.p_Size();
		// Centres the stack around mid-height. With 3 buttons the offsets are -1, 0 and 1 button
		// pitches, each pitch being 1.25 button heights.
		float t_offset=(float)(t_count-1)*0.5f;
		for(int t_i3=0;t_i3<t_count;t_i3=t_i3+1){
			c_RoundedButton t_btn=m_buttons.p_Get2(t_i3);
			t_btn.p_setPosition(p_width()*0.5f,p_height()*0.5f+((float)t_i3-t_offset)*t_btn.p_height()*1.25f);
		}
		return this;
	}
	public final void p_changeFontsAndExit(boolean t_showHint){
		if(t_showHint){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				m_buttons.p_Get2(t_i).p_visible2(false);
			}
			// The text comes from the language id as it stands after m_setLanguage. The scale sets
			// the font height to 5% of the scene height.
			c_Label t_label=(new c_Label()).m_Label_new(c_UIText.m_loading[bb_director.g_uiLanguageId],m_languageNamesFont,p_height()*0.05f/m_languageNamesFont.p_GetFontHeight(),2,false,false,p_width()*0.8f,0.0f,bb_director.g_uiLanguageCode(false));
			t_label.p_setPosition(p_width()*0.5f,p_height()*0.45f);
			p_addChild(t_label);
			t_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			// After 250 the timer calls p_onActionComplete, which reruns this method without the
			// hint to load fonts and leave.
			p_addAction((new c_TimerAction()).m_TimerAction_new(250,0,this,false));
		}else{
			bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		}
	}
	public final boolean p_receiveInput(){
		// Back is checked before the lock, so it still exits the app while a switch is pending.
		if(bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				c_RoundedButton t_btn=m_buttons.p_Get2(t_i);
				if(t_btn.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					if(t_btn.m_id!=bb_director.g_uiLanguageId){
						// The lock blocks further taps while fonts load or the timer runs.
						m_isLocked=true;
						c_Data.m_setLanguage(t_btn.m_id);
						c_Data.m_saveData();
						// The hint depends on the id read after m_setLanguage, so it reflects the
						// newly chosen language.
						p_changeFontsAndExit(bb_director.g_uiLanguageId>=7);
					}else{
						bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
					}
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		p_changeFontsAndExit(false);
	}
}
