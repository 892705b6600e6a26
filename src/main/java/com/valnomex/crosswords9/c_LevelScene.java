/*
 * Builds the level list screen: a background, a top bar holding a back arrow and title, and a
 * scrolling carousel with one tile per level in cycling palette colours. While tiles are added,
 * the list scrolls so the first level with status 0 is in view, or the last level if it has fewer
 * than 5 done. Input goes first to the base scene, then the escape and back keys, then the
 * carousel, then the back arrow. Tapping an unlocked tile opens the puzzle scene for that level.
 */
package com.valnomex.crosswords9;

class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Node2d m_exitButton;
	c_Carousel m_levelList;
	public c_LevelScene(){
		m_exitButton=null;
		m_levelList=null;
	}
	public final void p_scrollToTile(c_LevelTile t_tile){
		// The tile's bottom-left corner is converted to scene coordinates, so the tile must
		// already be in the carousel.
		c_Point t_scrollPos=t_tile.p_parent2().p_toScene(t_tile.p_left(),t_tile.p_bottom());
		float t_diff=0.0f;
		// Only tiles below the scene's bottom edge cause a scroll, by exactly the overflow, so
		// that the tile's bottom meets the scene bottom.
		if(t_scrollPos.m_y>p_height()){
			t_diff=t_scrollPos.m_y-p_height();
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-t_diff);
		}
	}
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Image t_im=bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags);
		c_Sprite t_sprBg=(new c_Sprite()).m_Sprite_new(t_im);
		t_sprBg.p_resizeBy2(bb_math.g_Max2(p_width()/t_sprBg.p_width(),p_height()/t_sprBg.p_height()),true,true);
		t_sprBg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_sprBg);
		float t_h=p_height()*0.065f;
		t_im=bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags);
		c_Sprite t_sprBar=(new c_Sprite()).m_Sprite_new(t_im);
		t_sprBar.p_setColor2(c_ImageManager.m_COLOR_M_OLIVE2);
		t_sprBar.p_setSize(p_width(),t_h,true,true);
		t_sprBar.p_setAnchorPoint(0.0f,0.0f);
		t_sprBar.p_setPosition(0.0f,0.0f);
		p_addChild2(t_sprBar,1);
		// A plain node sized to the bar height serves as the tap area, with the arrow drawn at
		// half that height in its centre.
		m_exitButton=(new c_Node2d()).m_Node2d_new();
		m_exitButton.p_setSize(t_h,t_h,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		t_sprBar.p_addChild(m_exitButton);
		t_im=bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags);
		c_Sprite t_sprExit=(new c_Sprite()).m_Sprite_new(t_im);
		t_sprExit.p_resizeBy2(m_exitButton.p_height()*0.5f/t_sprExit.p_height(),true,true);
		t_sprExit.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_sprExit);
		c_Label t_title=(new c_Label()).m_Label_new(c_UIText.m_chooseLevel[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_title.p_resizeBy2(0.7f*t_h*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/t_title.p_height(),true,true);
		t_title.p_setPosition(t_sprBar.p_width()*0.5f,t_sprBar.p_height()*0.5f);
		t_sprBar.p_addChild(t_title);
		// The list sits just under the bar, with a gap of 12% of the bar height, and fills the
		// rest of the height.
		m_levelList=(new c_Carousel()).m_Carousel_new(0,this,p_width()*0.9f,p_height()-t_h*1.12f,true);
		m_levelList.p_setAnchorPoint(0.5f,0.0f);
		m_levelList.p_setPosition(p_width()*0.5f,t_h*1.12f);
		p_addChild(m_levelList);
		int t_colorIndex=0;
		int t_scrollTarget=-1;
		for(int t_i=0;t_i<c_Data.m_getLevelCount();t_i=t_i+1){
			t_colorIndex=bb_utilities.g_wrapNumber(t_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			c_LevelTile t_tile=(new c_LevelTile()).m_LevelTile_new(t_i,m_levelList.p_width(),p_height()*0.12f,c_ImageManager.m_PALETTE[t_colorIndex]);
			m_levelList.p_addTile(t_tile);
			t_colorIndex=bb_utilities.g_wrapNumber(t_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			// Only the first unplayed level (status 0) becomes the target. If none is found, the
			// last level is scrolled to when its done count is under 5.
			if(t_scrollTarget<0){
				if(c_Data.m_getLevelStatus2(t_i)==0){
					p_scrollToTile(t_tile);
					t_scrollTarget=t_i;
				}else{
					if(t_i==c_Data.m_getLevelCount()-1 && c_Data.m_getDoneCount(t_i)<5){
						p_scrollToTile(t_tile);
					}
				}
			}
		}
		return this;
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene();
			return true;
		}
		// The carousel consumes touches before the exit button, so a tap on the arrow counts only
		// when the carousel does not take it.
		if(m_levelList.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				// The exit tap changes scene but still returns false.
				p_exitScene();
			}
		}
		return false;
	}
	public final void p_onCarouselTileTap(int t_index,c_Node2d t_tile,float t_touchX,float t_touchY){
		c_LevelTile t_lvlTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		// Locked tiles ignore taps with no sound.
		if(t_lvlTile.m_isLocked){
			return;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		c_PuzzleScene t_puzzleScene=(new c_PuzzleScene()).m_PuzzleScene_new();
		// The new scene replaces the current one before p_initWith is given the level index and
		// its completed flag.
		bb_director.g_replaceScene(t_puzzleScene,true,true);
		if(t_lvlTile.m_isComplete){
			t_puzzleScene.p_initWith(t_lvlTile.m_index,true);
		}else{
			t_puzzleScene.p_initWith(t_lvlTile.m_index,false);
		}
	}
}
