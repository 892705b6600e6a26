/*
 * Builds a popup that promotes another app with a text label, a red install button and a grey
 * remind label, and turns a touch on either one into a callback. The constructor places every
 * child at fractions of the popup's width and height. p_receiveInput lets the base popup see the
 * input first, then tests touch 0 against the install button (result 0) and the remind label
 * (result 1), hiding the dialog before it calls the callback.
 */
package com.valnomex.crosswords9;

class c_AdDialog extends c_Popup{
	c_RoundedButton m_downloadButton=null;
	c_Label m_remindButton=null;
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_downloadButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				m_callback.p_onButtonPressed(this,0);
				return true;
			}
			if(m_remindButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				m_callback.p_onButtonPressed(this,1);
				return true;
			}
		}
		return false;
	}
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// The text targets 3.5% of device height: on a 1000 px tall device that is 35 px times the
		// multiplier, divided by the small font's own height to give the scale.
		float t_fontScale=((float)bb_app.g_DeviceHeight()*0.035f)*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_textLabel=(new c_Label()).m_Label_new(t_text,bb_uigraphics.g_smallFont,t_fontScale,2,false,false,t_width*0.9f,0.0f,"");
		t_textLabel.p_setPosition(t_width*0.5f,t_height*0.42f);
		t_textLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(t_textLabel);
		this.m_downloadButton=(new c_RoundedButton()).m_RoundedButton_new(100.0f,25.0f,c_UIText.m_install[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_M_RED,bb_std_lang.emptyIntArray,0.2f);
		// Takes the smaller of the two factors. On a 1000 px device the button height goes from 25
		// to 55, a factor of 2.2, unless 0.8 × width / 100 is lower.
		this.m_downloadButton.p_resizeBy2(bb_math.g_Min2((((float)bb_app.g_DeviceHeight()*0.055f)/this.m_downloadButton.p_height()),(t_width*0.8f)/this.m_downloadButton.p_width()),true,true);
		this.m_downloadButton.p_setPosition(t_width*0.5f,t_height*0.73f);
		p_addChild(this.m_downloadButton);
		// The remind option is a plain label rather than a button; p_receiveInput hit-tests it
		// with p_containsPoint just like the install button.
		this.m_remindButton=(new c_Label()).m_Label_new(c_UIText.m_remind[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,t_fontScale,2,false,false,t_width*0.9f,0.0f,"");
		this.m_remindButton.p_setPosition(t_width*0.5f,t_height*0.9f);
		this.m_remindButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		p_addChild(this.m_remindButton);
		return this;
	}
	public final c_AdDialog m_AdDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
