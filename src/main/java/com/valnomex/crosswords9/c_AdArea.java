package com.valnomex.crosswords9;

/**
 * Title screen panel for the ad that the ad manager chooses: a rounded background, the ad's icon
 * on the left, its title and text on the right. Hidden until p_init finds an ad.
 */
class c_AdArea extends c_Node2d implements c_IOnLoadImageComplete{
	c_Sprite m_icon=null;
	public final c_AdArea m_AdArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		p_visible2(false);
		return this;
	}
	/**
	 * False while the ad manager has no ad to show, so the caller tries again later. The icon
	 * arrives after this returns.
	 */
	public final boolean p_init(){
		if(!bb_.g_adManager.p_chooseNextAd()){
			return false;
		}
		float t_w=p_width();
		float t_h=p_height();
		// The border is 2 larger and is added first, so a grey edge 1 unit wide shows around the
		// white background.
		c_RoundedRectangle t_border=new c_RoundedRectangle().m_RoundedRectangle_new(t_w+2.0f,t_h+2.0f,t_h*.12f,c_UIGraphics.m_COLOR_GREY_160,false);
		// Rectangles are placed by their centre.
		t_border.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_border);
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*.12f,c_UIGraphics.m_COLOR_WHITE,false);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_bg);
		// The icon takes a square of the panel's height on the left; the texts fill the rest.
		float t_textX=t_h*1.05f;
		float t_textW=t_w-t_textX-t_h*.1f;
		c_Label t_title=new c_Label().m_Label_new(bb_.g_adManager.p_adTitle(),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Takes the smaller of two scales, fitting 30% of the panel height or the text width. For
		// a 100-high panel and a 20x300 title in 200 width, 1.5 and 0.667 give 0.667.
		t_title.p_resizeBy2(bb_math.g_Min2(t_h*.3f/t_title.p_height(),t_textW/t_title.p_width()),true,true);
		t_title.p_setAnchorPoint(0.0f,0.0f);
		t_title.p_setPosition(t_textX,t_h*.1f);
		t_title.p_setColor2(c_ImageManager.m_COLOR_E_BLUE_GREY);
		p_addChild(t_title);
		// A small-font line is 20% of the panel height, times the script factor.
		float t_fontScale=t_h*.2f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_text=new c_Label().m_Label_new(bb_.g_adManager.p_adText(),bb_uigraphics.g_smallFont,t_fontScale,1,false,false,t_textW,0.0f,"");
		// Long texts shrink to fit below the title.
		if(t_text.p_height()>t_h*.45f){
			t_text.p_resizeBy2(t_h*.45f/t_text.p_height(),true,true);
		}
		t_text.p_setAnchorPoint(0.0f,0.0f);
		t_text.p_setPosition(t_textX,t_h*.45f);
		t_text.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(t_text);
		String t_iconUrl=bb_.g_adManager.p_iconUrl();
		if(t_iconUrl.length()>0){
			// The icon loads in the background and is added in p_OnLoadImageComplete. An empty URL
			// leaves the panel without one.
			bb_asyncloaders.g_LoadImageAsync(t_iconUrl,c_Image.m_DefaultFlags,0,this);
		}
		p_visible2(true);
		return true;
	}
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
		if(t_image==null){
			return;
		}
		m_icon=new c_Sprite().m_Sprite_new(t_image);
		// Fits the icon in 80% of the panel height both ways, keeping its aspect ratio.
		m_icon.p_resizeBy2(bb_math.g_Min2(p_height()*.8f/m_icon.p_height(),p_height()*.8f/m_icon.p_width()),true,true);
		m_icon.p_setPosition(p_height()*.55f,p_height()*.5f);
		p_addChild(m_icon);
		bb_director.g_invalidated=true;
	}
	/**
	 * A tap does what the ad dialog's install button does, then hides the panel so the reward is
	 * given once.
	 */
	public final boolean p_receiveInput(){
		// Only a fresh tap of the first finger inside the visible panel counts.
		if(!p_visible() || bb_input.g_TouchHit(0)==0 || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		bb_.g_adManager.p_setAdClicked();
		// Coins are saved at once, before the browser takes the app to the background.
		if(bb_.g_adManager.p_adCoins()>0){
			c_Data.m_addCoins(bb_.g_adManager.p_adCoins());
			c_Data.m_saveData();
		}
		bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
		p_visible2(false);
		return true;
	}
}
