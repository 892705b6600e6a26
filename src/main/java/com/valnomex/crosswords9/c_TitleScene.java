/*
 * Builds and runs the title screen: a cover-scaled background, a dialog shade, play and reset
 * buttons, a reset confirmation dialog, a sound button, a globe-and-label language button, and an
 * ad area when level 1's status is 1. Input is routed first to the superclass, then to the reset
 * dialog or message popup if either is visible, and only then to the buttons. Play and language
 * taps replace the scene. The reset dialog reports back through p_onButtonPressed, purchase
 * results are turned into message popups, and a repeating timer keeps retrying ad setup until it
 * succeeds.
 */
package com.valnomex.crosswords9;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener, c_IActionCallback
{
	c_Shade m_dlgShade;
	c_PlayButton m_playButton;
	c_RoundedButton m_resetButton;
	c_ResetDialog m_resetDialog;
	c_SoundButton m_soundButton;
	c_Node2d m_languageButton;
	c_Sprite m_globe;
	c_Label m_langLabel;
	c_AdArea m_adArea;
	boolean m_isResetVisible;
	c_TextPopup m_msgPopup;
	/**
	 * The reset button appears only when buttons are shown and m_isResetVisible is set. In that
	 * case the play button moves up from 35% to 30% of scene height.
	 */
	public final void p_showButtons(boolean t_show){
		this.m_languageButton.p_visible2(t_show);
		this.m_soundButton.p_visible2(t_show);
		this.m_playButton.p_visible2(t_show);
		if(t_show){
			this.m_resetButton.p_visible2(this.m_isResetVisible);
		}else{
			this.m_resetButton.p_visible2(false);
		}
		if(this.m_isResetVisible){
			this.m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.3f);
		}else{
			this.m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.35f);
		}
	}
	public final void p_updateColors(){
		this.m_playButton.p_updateColors();
		this.m_soundButton.p_updateColors();
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		// The larger of the two ratios is used so the image covers the whole scene. For example, a
		// 1080x1920 scene and a 1000x1000 image give max(1.08, 1.92) = 1.92, and the width
		// overflows.
		c_Sprite t_mainImage=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags));
		float t_factor=p_width()/t_mainImage.p_width();
		float t_factor2=p_height()/t_mainImage.p_height();
		t_factor=bb_math.g_Max2(t_factor,t_factor2);
		t_mainImage.p_resizeBy2(t_factor,true,true);
		t_mainImage.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_mainImage);
		this.m_dlgShade=new c_Shade().m_Shade_new(true);
		this.m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		this.m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(this.m_dlgShade,10);
		this.m_dlgShade.p_visible2(false);
		this.m_playButton=new c_PlayButton().m_PlayButton_new(c_UIText.m_play[bb_director.g_uiLanguageId],p_height()*0.2f);
		p_addChild(this.m_playButton);
		this.m_resetButton=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_reset[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_M_RED,bb_std_lang.emptyIntArray,0.2f);
		// Rescales the reset button so its height is 5.5% of the scene height.
		t_factor=p_height()*0.055f/this.m_resetButton.p_height();
		this.m_resetButton.p_resizeBy2(t_factor,true,true);
		this.m_resetButton.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_resetButton);
		this.m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_height()*0.35f,p_height()*0.35f,c_UIText.m_reset[bb_director.g_uiLanguageId]+"?",this);
		this.m_resetDialog.p_setPosition(p_centerX(),p_height()*0.45f);
		this.m_resetDialog.p_visible2(false);
		p_addChild2(this.m_resetDialog,11);
		this.m_soundButton=new c_SoundButton().m_SoundButton_new(p_height()*0.065f);
		this.m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		p_addChild(this.m_soundButton);
		this.m_languageButton=new c_Node2d().m_Node2d_new();
		this.m_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// The globe is scaled to the sound button's height, and the language label to 60% of the
		// globe's height.
		t_factor=this.m_soundButton.p_height()/this.m_globe.p_height();
		this.m_globe.p_resizeBy2(t_factor,true,true);
		this.m_globe.p_setAnchorPoint(1.0f,0.0f);
		String t_language=c_UIText.m_languageLabel[bb_director.g_uiLanguageId];
		t_language=t_language.toLowerCase();
		this.m_langLabel=new c_Label().m_Label_new(t_language,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_langLabel.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
		t_factor=this.m_globe.p_height()*0.6f/this.m_langLabel.p_height();
		this.m_langLabel.p_resizeBy2(t_factor,true,true);
		this.m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The button is as wide as the label plus 1.1 globe widths and as tall as the globe. The
		// globe hangs from the right edge by its top-right corner, and the label sits at the left
		// edge, vertically centered.
		this.m_languageButton.p_setSize(this.m_langLabel.p_width()+this.m_globe.p_width()*1.1f,this.m_globe.p_height(),true,true);
		this.m_globe.p_setPosition(this.m_languageButton.p_width(),0.0f);
		this.m_globe.p_setColor2(c_ImageManager.m_COLOR_M_OLIVE2);
		this.m_globe.p_setAlpha(0.8f,true);
		this.m_languageButton.p_addChild(this.m_globe);
		this.m_langLabel.p_setPosition(0.0f,this.m_languageButton.p_height()*0.5f);
		this.m_languageButton.p_addChild(this.m_langLabel);
		// Anchored by its bottom-right corner, with a margin of 2% of the scene width from the
		// right and bottom edges.
		this.m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		this.m_languageButton.p_setPosition(p_width()*0.98f,p_height()-p_width()*0.02f);
		p_addChild(this.m_languageButton);
		// The sound button's left edge sits at 2% of the scene width, level with the center of the
		// language button.
		this.m_soundButton.p_setPosition(p_width()*0.02f,this.m_languageButton.p_centerY());
		if(c_Data.m_getLevelStatus2(1)==1){
			this.m_adArea=new c_AdArea().m_AdArea_new(p_height()*0.45f,p_height()*0.12f);
			this.m_adArea.p_setPosition(p_width()*0.5f,p_height()*0.75f);
			p_addChild(this.m_adArea);
			// If the ad area fails to start, a repeating 500 timer with id 1 calls
			// p_onActionComplete until init succeeds.
			if(!this.m_adArea.p_init()){
				p_addAction(new c_TimerAction().m_TimerAction_new(500,1,this,true));
			}
		}
		// Reset is offered only once every level is unlocked.
		this.m_isResetVisible=c_Data.m_allLevelsUnlocked();
		p_showButtons(true);
		p_updateColors();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// The back button is queried only when no escape key or joystick press was seen.
		boolean t_escapeKeyPressed=bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0;
		boolean t_backButtonPressed=!t_escapeKeyPressed && bb_director.g_activity.p_isBackPressed(true);
		if(t_escapeKeyPressed || t_backButtonPressed){
			// A visible dialog or popup takes the key. Otherwise a back press exits the app. The
			// key is always reported as handled.
			if(this.m_resetDialog!=null && this.m_resetDialog.p_visible()){
				return this.m_resetDialog.p_receiveInput();
			}else{
				if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
					return this.m_msgPopup.p_receiveInput();
				}else{
					if(bb_director.g_activity.p_isBackPressed(false)){
						bb_director.g_activity.p_exitApp();
					}
				}
			}
			return true;
		}
		int t_id=0;
		if(bb_input.g_TouchHit(t_id)!=0){
			// While the reset dialog or message popup is visible, it alone gets the touch, making
			// it modal.
			if(this.m_resetDialog!=null && this.m_resetDialog.p_visible()){
				return this.m_resetDialog.p_receiveInput();
			}else{
				if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
					return this.m_msgPopup.p_receiveInput();
				}
			}
			if(this.m_playButton.p_visible()){
				if(this.m_playButton.p_containsPoint(bb_input.g_TouchX(t_id),bb_input.g_TouchY(t_id))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
					return true;
				}
			}
			if(this.m_resetButton!=null && this.m_resetButton.p_visible()){
				if(this.m_resetButton.p_containsPoint(bb_input.g_TouchX(t_id),bb_input.g_TouchY(t_id))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					if(this.m_resetDialog!=null){
						this.m_resetDialog.p_show(true);
					}
				}
			}
			if(this.m_adArea!=null && this.m_adArea.p_receiveInput()){
				return true;
			}
			if(this.m_soundButton.p_receiveInput()){
				return true;
			}
			if(this.m_languageButton.p_containsPoint(bb_input.g_TouchX(t_id),bb_input.g_TouchY(t_id))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
				return true;
			}
			return false;
		}
		return false;
	}
	public final void p_onButtonPressed(c_Popup t_sender,int t_buttonIndex){
		if(t_sender==this.m_resetDialog){
			// Button 0 erases saved data and hides reset. Any button closes the dialog and shows
			// the buttons again.
			if(t_buttonIndex==0){
				c_Data.m_eraseData();
				this.m_isResetVisible=false;
			}
			this.m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_receiptStatus,String t_receiptJSON){
		// Results 0, 2 and 3 use their own message entry, and results 2 and 3 share the cancelled
		// title. Any other result shows the error title with message entry 4.
		if(t_result==0){
			p_showPopup(c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result]);
		}else{
			if(t_result==3){
				p_showPopup(c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result]);
			}else{
				if(t_result==2){
					p_showPopup(c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result]);
				}else{
					p_showPopup(c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4]);
				}
			}
		}
	}
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
	public final void p_showDialogShade(boolean t_show){
		this.m_dlgShade.p_show(t_show);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_callbackNodeRef){
		// Only the ad retry timer targets this callback, and that timer exists only when m_adArea
		// was created.
		if(this.m_adArea.p_init()==true){
			p_removeAction(t_action);
		}
	}
	public final void p_showPopup(String t_title,String t_msg){
		// The popup is created once and afterwards reused with new text, and it is shown in either
		// case.
		if(this.m_msgPopup!=null){
			this.m_msgPopup.p_setMsg(t_title,t_msg);
		}else{
			this.m_msgPopup=new c_TextPopup().m_TextPopup_new(p_height()*0.4f,p_height()*0.3f,t_title,t_msg,this,0.035f);
			this.m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			this.m_msgPopup.p_visible2(false);
			p_addChild2(this.m_msgPopup,11);
		}
		this.m_msgPopup.p_show(true);
	}
}
