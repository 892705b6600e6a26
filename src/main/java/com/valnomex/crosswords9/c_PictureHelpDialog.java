/*
 * Popup with one coin-cost button per help option for the current UI language, laid out in a
 * centred column below the header. A touch on an enabled button closes the popup and reports the
 * button's position to the callback.
 */
package com.valnomex.crosswords9;

class c_PictureHelpDialog extends c_Popup{
	/**
	 * Both arrays are sized by the help text count for the language active when the dialog is
	 * built. Costs stay zero until p_setItemCosts.
	 */
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	int[]  m_cost=new int[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		float t_fullHeight=t_h-m_headerBg.p_bottom();
		float t_butW=t_w*.95f;
		float t_butH=t_butW*.23f;
		float t_ySpace=t_butH*(1.0f+.150f);
		float t_y=m_headerBg.p_bottom();
		// Centres the stack below the header. With n buttons the column spans ySpace*(n-1)+butH,
		// and half the leftover height goes above it.
		t_y+=(t_fullHeight-t_ySpace*(float)(bb_std_lang.length(m_buttons)-1)-t_butH)*.500f;
		
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i,t_butW,t_butH,c_ImageManager.m_PALETTE[t_i],c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i],c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][t_i],m_cost[t_i],false,"","");
			m_buttons[t_i].p_setAnchorPoint(.5f,.0f);
			m_buttons[t_i].p_setPosition(t_w*.5f,t_y);
			t_y+=t_ySpace;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setItemCosts(int[]  t_costs){
		m_cost=t_costs;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final void p_updateButtonStatus(){
		c_Data.m_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final boolean p_receiveInput(){
		// Base popup handling of locking, the back key and the exit button comes first.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
