/*
 * Shows a popup inviting the player to rate the app, with a help text and two stacked buttons. The
 * constructor builds the help text from the invitation mode, fits both buttons to the screen and
 * adds everything as children. `p_receiveInput` first lets the base popup handle the input. After
 * that, a touch on a button plays a sound, hides the dialog and passes the button index to the
 * callback.
 */
package com.valnomex.crosswords9;

class c_RateUsDialog extends c_Popup{
	c_RoundedButton[] m_buttons=new c_RoundedButton[2];
	c_Label m_helpLabel=null;
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Only touch pointer 0 is checked, and only on the frame the touch starts.
		if((bb_input.g_TouchHit(0))!=0){
			for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
				if(m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					// Index 0 is the rate button and 1 is the close button, following the order of
					// `t_labels`.
					m_callback.p_onButtonPressed(this,i);
					return true;
				}
			}
		}
		return false;
	}
	public final c_RateUsDialog m_RateUsDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		// The scale maps the font to 3.5% of device height. For example, with height 1000,
		// multiplier 1 and font height 35, the scale is 1.0.
		float t_textSize=0.035f*(float)bb_app.g_DeviceHeight()*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_smallFont.p_GetFontHeight();
		String t_helpText=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId];
		// Mode 0 appends the coin-reward text. Any other mode appends the free text and also
		// retitles the header.
		if(bb_.g_ratingInvitationMode==0){
			t_helpText=t_helpText+c_TextManager.m_rateInvitationWithCoins[bb_director.g_uiLanguageId];
		}else{
			t_helpText=t_helpText+c_UIText.m_rateInvitationFree[bb_director.g_uiLanguageId];
			m_headerLabel.p_setText(c_UIText.m_rate[bb_director.g_uiLanguageId],"");
		}
		m_helpLabel=new c_Label().m_Label_new(t_helpText,bb_uigraphics.g_smallFont,t_textSize,2,false,false,t_w*0.9f,0.0f,"");
		m_helpLabel.p_setPosition(t_w*0.5f,t_h*0.4f);
		m_helpLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(m_helpLabel);
		float[] t_buttonsRelY=new float[]{0.69f,0.85f};
		String[] t_labels=new String[]{c_UIText.m_rate[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]};
		int[][] t_colors=new int[][]{c_ImageManager.m_COLOR_M_RED,c_UIGraphics.m_COLOR_GREY_192};
		for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
			m_buttons[i]=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,t_labels[i],bb_.g_thinFont,bb_std_lang.emptyIntArray,t_colors[i],bb_std_lang.emptyIntArray,0.2f);
			// The scale is the smaller of the height fit and the width fit. For a 100x25 button,
			// device height 1000 and `t_w` 400, the fits are 55/25=2.2 and 320/100=3.2, so the
			// button becomes 220x55.
			m_buttons[i].p_resizeBy2(bb_math.g_Min2(0.055f*(float)bb_app.g_DeviceHeight()/m_buttons[i].p_height(),0.8f*t_w/m_buttons[i].p_width()),true,true);
			m_buttons[i].p_setPosition(t_w*0.5f,t_buttonsRelY[i]*t_h);
			p_addChild(m_buttons[i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
