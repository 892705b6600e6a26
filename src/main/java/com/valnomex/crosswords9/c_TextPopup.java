/*
 * A popup showing a wrapped message and an OK button. Touching OK plays the click sound, hides the
 * popup and reports button 0 to the callback. The constructor sizes the text from the device
 * height and lays the label out between the header and the button.
 */
package com.valnomex.crosswords9;

class c_TextPopup extends c_Popup
{
	c_RoundedButton m_okButton=null;
	c_Label m_textLabel=null;
	public final boolean p_receiveInput(){
		// The base popup gets the touch first, and if it handles the touch the OK check is
		// skipped.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,0);
			}
			return true;
		}
		return false;
	}
	public final c_TextPopup m_TextPopup_new(float t_w,float t_h,String t_headerText,String t_message,c_IDialogCallback t_cb,float t_textHeightMultiplier){
		super.m_Popup_new(t_w,t_h,t_headerText,t_cb);
		// Font scale is device height times the multiplier over the font height, e.g. 1000*0.03/20
		// = 1.5. Language 2 then takes 90% of that, and language ids 7 and up take the shared
		// multiplier.
		float t_fontScale=((bb_app.g_DeviceHeight()*t_textHeightMultiplier)/bb_uigraphics.g_smallFont.p_GetFontHeight());
		if(bb_director.g_uiLanguageId==2){
			t_fontScale*=0.9f;
		}else{
			if(bb_director.g_uiLanguageId>=7){
				t_fontScale*=bb_textmanager.g_FONT_HEIGHT_MULTIPLIER;
			}
		}
		this.m_textLabel=(new c_Label().m_Label_new(t_message,bb_uigraphics.g_smallFont,t_fontScale,2,false,false,t_w*0.9f,0.0f,""));
		m_textLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(m_textLabel);
		m_okButton=(new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_ok[bb_director.g_uiLanguageId].toUpperCase(),bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_M_RED,bb_std_lang.emptyIntArray,0.2f));
		// The smaller ratio wins, so the button is at most 5.5% of the device height and at most
		// 80% of the popup width.
		m_okButton.p_resizeBy2(bb_math.g_Min2((bb_app.g_DeviceHeight()*0.055f)/m_okButton.p_height(),(0.8f*t_w)/m_okButton.p_width()),true,true);
		m_okButton.p_setPosition(t_w*0.5f,t_h-m_okButton.p_height()*1.25f);
		p_addChild(this.m_okButton);
		// Must follow the button's placement, because the label is centred between the header's
		// bottom and the button's top.
		this.m_textLabel.p_setPosition(t_w*0.5f,m_headerBg.p_bottom()+(m_okButton.p_top()-m_headerBg.p_bottom())*0.5f);
		return this;
	}
	public final c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setMsg(String t_header,String t_msg){
		m_textLabel.p_setText(t_msg,"");
		m_headerLabel.p_setText(t_header,"");
	}
}
