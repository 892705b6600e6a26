/*
 * Shows an erase warning with a reset button and a cancel button. The constructor places the
 * warning label at 32% of the popup height and the buttons at 62% and 82%. Each button is scaled
 * to the smaller of a height fit and a width fit. `p_receiveInput` defers to the base popup first.
 * After that, a fresh touch on a button plays a sound, hides the dialog and reports the button
 * index to the callback.
 */
package com.valnomex.crosswords9;

class c_ResetDialog extends c_Popup{
	c_RoundedButton[] m_buttons=new c_RoundedButton[2];
	public final c_ResetDialog m_ResetDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		float t_textSize=0.035f*(float)bb_app.g_DeviceHeight()*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_label=new c_Label().m_Label_new(c_UIText.m_eraseWarning[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,t_textSize,2,false,false,t_w*0.9f,0.0f,"");
		t_label.p_setPosition(t_w*0.5f,t_h*0.32f);
		t_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(t_label);
		// Index 0 is reset (red) and index 1 is cancel (olive); the callback receives these
		// indices.
		m_buttons[0]=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_reset[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_M_RED,bb_std_lang.emptyIntArray,0.2f);
		m_buttons[1]=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_cancel[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_M_OLIVE,bb_std_lang.emptyIntArray,0.2f);
		// Height fit is 5.5% of device height and width fit is 80% of popup width. For a 100x25
		// button on a 1000-high screen with `t_w` 300, min(2.2, 2.4) = 2.2.
		m_buttons[0].p_resizeBy2(bb_math.g_Min2(0.055f*(float)bb_app.g_DeviceHeight()/m_buttons[0].p_height(),0.8f*t_w/m_buttons[0].p_width()),true,true);
		m_buttons[0].p_setPosition(t_w*0.5f,t_h*0.62f);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_resizeBy2(bb_math.g_Min2(0.055f*(float)bb_app.g_DeviceHeight()/m_buttons[1].p_height(),0.8f*t_w/m_buttons[1].p_width()),true,true);
		m_buttons[1].p_setPosition(t_w*0.5f,t_h*0.82f);
		p_addChild(m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Only pointer 0 is tested, and only on the frame it goes down; the first button
		// containing the point wins.
		if((bb_input.g_TouchHit(0))!=0){
			for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
				if(m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,i);
					return true;
				}
			}
		}
		return false;
	}
}
