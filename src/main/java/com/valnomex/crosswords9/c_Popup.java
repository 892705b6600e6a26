/*
 * Base popup: a white rounded panel with a grey border, a coloured title header and an exit cross.
 * p_show animates opening and closing by scaling. p_receiveInput closes the popup on back, escape
 * or a touch on the cross, and reports -1 to the callback. Subclasses place buttons below
 * m_headerBg and call this p_receiveInput first.
 */
package com.valnomex.crosswords9;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback=null;
	float m_standardWidth=.0f;
	float m_standardHeight=.0f;
	c_RoundedRectangle m_bg=null;
	c_RoundedRectangle m_headerBg=null;
	c_Label m_headerLabel=null;
	c_Sprite m_exitButton=null;
	/**
	 * True while hidden or closing; p_receiveInput then swallows all input.
	 */
	boolean m_isLocked=false;
	/**
	 * Holds the running open or close animation, so it can be cancelled and its completion
	 * recognised.
	 */
	c_ScaleAction m_scaleAction=null;
	public final c_Popup m_Popup_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_w,t_h,true,true);
		m_standardWidth=t_w;
		m_standardHeight=t_h;
		float t_radius=t_w*.03f;
		m_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w,t_h,t_radius,c_UIGraphics.m_COLOR_WHITE,false);
		m_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_bg);
		// The border is 2 larger in each dimension, so one unit of it shows around the centred
		// panel.
		c_RoundedRectangle t_border=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w,t_h,t_radius,c_UIGraphics.m_COLOR_GREY_160,false);
		t_border.p_setSize(t_w+2.0f,t_h+2.0f,true,true);
		t_border.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild2(t_border,-1);
		float t_headerW=t_w*.99f;
		// Header height is 6% of popup width or 5% of device height, whichever is larger.
		float t_headerH=bb_math.g_Max2(t_w*.06f,(float)(bb_app.g_DeviceHeight())*.05f);
		float t_tabSize=t_w*.025f;
		m_headerBg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_headerW,t_headerH,t_tabSize,c_ImageManager.m_COLOR_E_BLUE_GREY,true);
		m_headerBg.p_setAnchorPoint(.5f,.0f);
		m_headerBg.p_setPosition(t_w*.5f,t_w*.005f);
		p_addChild(m_headerBg);
		m_headerLabel=(new c_Label()).m_Label_new(t_title,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The title is scaled to fit within 90% of the header height and 70% of its width.
		float t_responsiveScale=bb_math.g_Min2((m_headerBg.p_height()*.90f)/m_headerLabel.p_height(),(m_headerBg.p_width()*.70f)/m_headerLabel.p_width());
		m_headerLabel.p_resizeBy2(t_responsiveScale,true,true);
		m_headerLabel.p_setPosition(m_headerBg.p_width()*.5f,m_headerBg.p_height()*.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/tile_stroke.png","",1,c_Image.m_DefaultFlags));
		m_exitButton.p_setSize(m_headerBg.p_height()*.80f,m_headerBg.p_height()*.80f,true,true);
		c_Sprite t_cross=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png","",1,c_Image.m_DefaultFlags));
		t_cross.p_resizeBy2(m_exitButton.p_height()*.75f/t_cross.p_height(),true,true);
		t_cross.p_setPosition(m_exitButton.p_width()*.5f,m_exitButton.p_height()*.5f);
		m_exitButton.p_addChild(t_cross);
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*.45f,m_headerBg.p_centerY());
		p_addChild(m_exitButton);
		m_headerLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		t_cross.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean t_show){
		// Any running scale is removed first, so opening and closing never overlap.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		m_isLocked=!t_show;
		if(t_show){
			p_visible2(true);
			// Opening shrinks the popup to 10% at once, then scales it by 10 back to full size
			// over 250. This action has no callback, so p_onActionComplete ignores it.
			p_resizeBy2(.10f,true,true);
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(this,10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(true);
			}
		}else{
			// Closing scales the popup to 10% with this as callback. On completion it is hidden
			// and reset to its standard size for the next show.
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(this,.10f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(false);
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public boolean p_receiveInput(){
		if(m_isLocked){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}
		// The hit test on the cross gets a quarter of its width and height as extra tolerance.
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width()*.25f,m_exitButton.p_height()*.25f)){
			p_exitPopup();
			return true;
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
