/*
 * Displays a coin icon followed by a bold number, both scaled to 80% of the given height and
 * vertically centred. Setting the value updates the label text, stores the number, and widens the
 * node to fit icon plus text.
 */
package com.valnomex.crosswords9;

class c_CoinCounter extends c_Node2d{
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	int m__value=0;
	public final void p_value(int t_v){
		m_counter.p_setText(String.valueOf(t_v),"");
		m__value=t_v;
		// The width matches the constructor's layout: the coin, a gap of 2% of its width, then the
		// label. Longer numbers therefore make the node wider.
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
		return;
	}
	public final int p_value2(){
		return m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		p_setSize(1.0f,t_height,true,true);
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin.png","",1,c_Image.m_DefaultFlags));
		// The scale factor is the target height divided by the image height, so the coin ends up
		// 80% as tall as the counter.
		m_coin.p_resizeBy2(t_height*0.8f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_height*0.5f);
		p_addChild(m_coin);
		m_counter=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_counter.p_resizeBy2(t_height*0.80f/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		// The label starts right after the 2% gap. Its y of 0.54 sits the text slightly below the
		// exact centre.
		m_counter.p_setPosition(m_coin.p_width()*1.02f,t_height*0.54f);
		p_addChild(m_counter);
		// Setting 0 here also computes the initial width, since the constructor set only a
		// placeholder width of 1.
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
