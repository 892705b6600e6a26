/*
 * Builds a button node from an optional shadow rectangle, a rounded background and a centred label
 * scaled to fit inside.
 */
package com.valnomex.crosswords9;

class c_RoundedButton extends c_Node2d{
	c_Label m_lbl=null;
	int m_id=0;
	public final c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_fontColor,int[] t_backgroundColor,int[] t_shadowColor,float t_relCornerSize){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// A shadow is drawn only for a three-component colour, offset to 55% of the height so it
		// shows below the background.
		if(bb_std_lang.length(t_shadowColor)==3){
			c_RoundedRectangle t_shadowNode=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*t_relCornerSize,t_shadowColor,false);
			t_shadowNode.p_setPosition(t_w*0.5f,t_h*0.55f);
			p_addChild(t_shadowNode);
		}
		c_RoundedRectangle t_bkgNode=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*t_relCornerSize,t_backgroundColor,false);
		t_bkgNode.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bkgNode);
		m_lbl=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is fitted to 80% of the height and 90% of the width. For a 100x25 button with
		// a 50x10 label, min(2.0, 1.8) = 1.8.
		float t_sz=bb_math.g_Min2(0.8f*t_h/m_lbl.p_height(),0.9f*t_w/m_lbl.p_width());
		m_lbl.p_resizeBy2(t_sz,true,true);
		m_lbl.p_setPosition(t_w*0.5f,t_h*0.54f);
		// The font colour is applied only when it has three components and is not white; otherwise
		// the label keeps its default colour.
		if(bb_std_lang.length(t_fontColor)==3 && !c_ArrayUtil.m_areEqual(t_fontColor,c_UIGraphics.m_COLOR_WHITE)){
			m_lbl.p_setColor2(t_fontColor);
		}
		p_addChild(m_lbl);
		return this;
	}
	public final c_RoundedButton m_RoundedButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
