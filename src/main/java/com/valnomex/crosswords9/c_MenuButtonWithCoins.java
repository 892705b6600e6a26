package com.valnomex.crosswords9;

/**
 * Wide dialog button on a rounded rectangle of its colour: the big text with the small text under
 * it on the left, the coins (coin image and count) or a cost text on the right, and the badge text,
 * when there is one, at the top right. A disabled button is drawn dimmed; callers hit-test it with
 * p_containsPoint and check m_isEnabled themselves.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	int m_index=0;
	boolean m_isEnabled=false;
	c_CoinCounter m_coins=null;
	c_Label m_costLabel=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_w,float t_h,int[] t_color,String t_bigText,String t_smallText,int t_coins,boolean t_isEnabled,String t_costText,String t_badgeText){
		super.m_Node2d_new();
		m_index=t_index;
		// Sized before any child is added, so the resize has no children to scale.
		p_setSize(t_w,t_h,true,true);
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*.2f,t_color,false);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_bg);
		// Both texts are left-aligned at 5% of the width and share the left 55%, so the coins and
		// cost text can use the right side.
		p_addLabel(t_bigText,bb_uigraphics.g_boldFont,t_h*.4f,t_w*.55f,.0f,t_w*.05f,t_h*.38f);
		p_addLabel(t_smallText,bb_uigraphics.g_smallFont,t_h*.24f,t_w*.55f,.0f,t_w*.05f,t_h*.75f);
		m_coins=new c_CoinCounter().m_CoinCounter_new(t_h*.45f);
		m_coins.p_setAnchorPoint(1.0f,.5f);
		m_coins.p_setPosition(t_w*.95f,t_h*.6f);
		p_addChild(m_coins);
		// The cost label is fitted to the text "0", because p_setCostText sets the real text only
		// at the end of construction.
		m_costLabel=p_addLabel("0",bb_uigraphics.g_boldFont,t_h*.35f,t_w*.35f,1.0f,t_w*.95f,t_h*.6f);
		if(t_badgeText.length()>0){
			p_addLabel(t_badgeText,bb_uigraphics.g_smallFont,t_h*.2f,t_w*.4f,1.0f,t_w*.95f,t_h*.16f);
		}
		p_setCostText(t_coins,t_isEnabled,t_costText);
		return this;
	}
	/**
	 * Fits the text within t_maxH by t_maxW and places its vertical centre at t_x,t_y, with t_anchorX
	 * 0 for left-aligned and 1 for right-aligned.
	 */
	public final c_Label p_addLabel(String t_text,c_BitmapFont t_font,float t_maxH,float t_maxW,float t_anchorX,float t_x,float t_y){
		c_Label t_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		// The smaller factor fits both limits and keeps the text's proportions: limits 40x100 on a
		// 20x80 label give min(2, 1.25)=1.25.
		t_label.p_resizeBy2(bb_math.g_Min2(t_maxH/t_label.p_height(),t_maxW/t_label.p_width()),true,true);
		t_label.p_setAnchorPoint(t_anchorX,.5f);
		t_label.p_setPosition(t_x,t_y);
		p_addChild(t_label);
		return t_label;
	}
	/**
	 * A non-empty t_text shows in place of the coins; a cost of 0 with no text shows neither.
	 */
	public final void p_setCostText(int t_cost,boolean t_enabled,String t_text){
		m_isEnabled=t_enabled;
		m_coins.p_value(t_cost);
		m_coins.p_visible2(t_text.length()==0 && t_cost>0);
		m_costLabel.p_visible2(t_text.length()>0);
		if(t_text.length()>0){
			m_costLabel.p_setText(t_text,"");
		}
		if(t_enabled){
			// The alpha goes to the whole subtree, so the background, labels and coins dim
			// together.
			p_setAlpha(1.0f,true);
		}else{
			p_setAlpha(.4f,true);
		}
	}
}
