/*
 * Builds a labelled gamepad icon. The icon fills the top 80% of the given height and the text the
 * bottom 20%, both centred horizontally.
 */
package com.valnomex.crosswords9;

class c_PlayButton extends c_Node2d{
	c_Sprite m_gamepad=null;
	c_Label m_lbl=null;
	public final void p_updateColors(){
		m_gamepad.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
	}
	public final c_PlayButton m_PlayButton_new(String t_labelText,float t_height){
		super.m_Node2d_new();
		// Width 10 is provisional; it is replaced below by the wider of icon and label.
		p_setSize(10.0f,t_height,true,true);
		m_gamepad=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/gamepad.png",1,c_Image.m_DefaultFlags));
		m_gamepad.p_resizeBy2(p_height()*.8f/m_gamepad.p_height(),true,true);
		m_gamepad.p_setAnchorPoint(.5f,.0f);
		m_gamepad.p_setPosition(p_width()*.5f,.0f);
		p_addChild(m_gamepad);
		m_lbl=(new c_Label()).m_Label_new(t_labelText,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_lbl.p_resizeBy2(p_height()*.2f/m_lbl.p_height(),true,true);
		m_lbl.p_setAnchorPoint(.5f,1.0f);
		m_lbl.p_setPosition(p_width()*.5f,p_height());
		p_addChild(m_lbl);
		p_setSize(bb_math.g_Max2(m_gamepad.p_width(),m_lbl.p_width()),p_height(),false,true);
		p_updateColors();
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
