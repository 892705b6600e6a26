/*
 * Builds one row of a level list: a translucent background strip holding a colored square with a
 * trophy, a "Level N" label, a progress bar and a right-hand arrow or lock icon. The constructor
 * reads the lock state and the completion count from c_Data once. These values only choose sizes,
 * colors and alpha; nothing is updated after construction.
 */
package com.valnomex.crosswords9;

class c_LevelTile extends c_Node2d
{
	int m_index;
	boolean m_isLocked;
	boolean m_isComplete;
	c_Sprite m_bg;
	c_Label m_levelLabel;
	public final c_LevelTile m_LevelTile_new(int t_index,float t_width,float t_height,int[] t_color){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		// A status of zero marks the level locked; any other value unlocks it.
		m_isLocked=c_Data.m_getLevelStatus2(t_index)==0;
		int t_doneCount=c_Data.m_getDoneCount(t_index);
		// Five completions count as complete; the same count sets the progress bar's fill below.
		m_isComplete=t_doneCount>=5;
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setAlpha(0.25f,true);
		// The background takes 90% of the tile height and is placed at the tile's center point;
		// all later sprites are children of it and use its local coordinates.
		m_bg.p_setSize(t_width,t_height*0.9f,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		c_Sprite t_lvlSpr=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// The square is 75% of the background height and centered half a height from the left, so
		// with height h it spans x from 0.125h to 0.875h.
		t_lvlSpr.p_setSize(m_bg.p_height()*0.75f,m_bg.p_height()*0.75f,true,true);
		t_lvlSpr.p_setPosition(m_bg.p_height()*0.5f,m_bg.p_height()*0.5f);
		if(!m_isLocked){
			t_lvlSpr.p_setColor2(t_color);
		}else{
			t_lvlSpr.p_setAlpha(0.25f,true);
		}
		m_bg.p_addChild(t_lvlSpr);
		// The trophy image repeats every 12 levels: index 0 loads t1, index 11 loads t12 and index
		// 12 loads t1 again.
		c_Sprite t_trophy=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/t"+String.valueOf(m_index % 12+1)+".png",1,c_Image.m_DefaultFlags));
		t_trophy.p_setSize(t_lvlSpr.p_width()*0.6f,t_lvlSpr.p_height()*0.6f,true,true);
		t_trophy.p_setPosition(t_lvlSpr.p_x(),t_lvlSpr.p_y());
		m_bg.p_addChild(t_trophy);
		float t_barOfs=0.0f;
		float t_barW=m_bg.p_width()-t_barOfs*2.0f;
		// The bar is 2% of the background height, truncated to an int and never below 1; a height
		// of 40 gives 0.8, which truncates to 0 and is raised to 1.
		float t_barH=(float)bb_math.g_Max((int)(m_bg.p_height()*0.02f),1);
		// Because t_barY is negative, the y position height - t_barY below works out to height +
		// t_barH.
		float t_barY=-t_barH;
		// Fill is the completion share of the bar; 3 completions on a 200-wide bar give 120.
		float t_filledBarW=(float)t_doneCount/5.0f*t_barW;
		// With zero completions no filled sprite is created, only the empty remainder.
		if(t_filledBarW>0.0f){
			c_Sprite t_bar=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
			t_bar.p_setSize(t_filledBarW,t_barH,true,true);
			t_bar.p_setAnchorPoint(0.0f,1.0f);
			t_bar.p_setPosition(t_barOfs,m_bg.p_height()-t_barY);
			t_bar.p_setColor2(c_ImageManager.m_COLOR_M_LIME);
			m_bg.p_addChild(t_bar);
		}
		// The empty part starts where the fill ends, so the two together span t_barW.
		c_Sprite t_emptyBar=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		t_emptyBar.p_setSize(t_barW-t_filledBarW,t_barH,true,true);
		t_emptyBar.p_setAnchorPoint(0.0f,1.0f);
		t_emptyBar.p_setPosition(t_barOfs+t_filledBarW,m_bg.p_height()-t_barY);
		t_emptyBar.p_setAlpha(0.9f,true);
		m_bg.p_addChild(t_emptyBar);
		m_levelLabel=(new c_Label()).m_Label_new(c_UIText.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(m_index+1),bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label so that its height becomes 40% of the background height.
		m_levelLabel.p_resizeBy2(m_bg.p_height()*0.4f/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.0f,0.5f);
		// The left edge sits at x = background height, just past the square's right edge at
		// 0.875h.
		m_levelLabel.p_setPosition(m_bg.p_height(),m_bg.p_height()*0.52f);
		m_bg.p_addChild(m_levelLabel);
		String t_path="images/arrow_left.png";
		float t_scale=0.35f;
		// Locked tiles show a smaller lock icon in place of the arrow.
		if(m_isLocked){
			t_path="images/lock.png";
			t_scale=0.25f;
		}
		c_Sprite t_arrow=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached(t_path,"",1,c_Image.m_DefaultFlags));
		if(!m_isLocked){
			// Only the arrow is mirrored; the lock image is drawn unchanged.
			t_arrow.m_mirrorY=true;
		}
		t_arrow.p_resizeBy2(m_bg.p_height()*t_scale/t_arrow.p_height(),true,true);
		// The icon is centered 0.35 background heights in from the right edge.
		t_arrow.p_setPosition(m_bg.p_width()-m_bg.p_height()*0.35f,m_bg.p_height()*0.5f);
		m_bg.p_addChild(t_arrow);
		// There are three looks: locked tiles dim the label, icon and trophy to 0.5; complete
		// tiles dim the label and arrow to 0.75; unlocked, incomplete tiles tint them yellow.
		if(m_isLocked){
			m_levelLabel.p_setAlpha(0.5f,true);
			t_arrow.p_setAlpha(0.5f,true);
			t_trophy.p_setAlpha(0.5f,true);
		}else{
			if(m_isComplete){
				m_levelLabel.p_setAlpha(0.75f,true);
				t_arrow.p_setAlpha(0.75f,true);
			}else{
				m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
				t_arrow.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
			}
		}
		return this;
	}
	/**
	 * This constructor builds no children, and every field keeps its default value.
	 */
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
}
