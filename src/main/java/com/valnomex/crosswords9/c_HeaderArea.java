/*
 * Builds the top bar of the puzzle screen: a translucent backdrop, a level title with a solved
 * counter under it, an exit area at the left and a coin counter at the right. p_init7 fills the
 * labels for a level, and p_updateSolvedCount and p_updateCoinCount refresh them later. A touch
 * inside the exit area plays a sound and asks the puzzle scene to exit.
 */
package com.valnomex.crosswords9;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	
	c_IPuzzleScene m_puzzleScene=null;
	c_Label m_levelLabel=null;
	c_Label m_solvedLabel=null;
	c_Node2d m_exitButton=null;
	c_CoinCounter m_coinCounter=null;
	int m_puzzleCount=0;
	
	public final c_HeaderArea m_HeaderArea_new(float width,float height,c_IPuzzleScene puzzleScene){
		super.m_Node2d_new();
		p_setSize(width, height, true, true);	
		this.m_puzzleScene=puzzleScene;
		c_Sprite topBg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png",
				"",1,c_Image.m_DefaultFlags));
		topBg.p_setSize(width, height, true, true);
		topBg.p_setAnchorPoint(0.0f, 0.0f);
		topBg.p_setAlpha(0.25f, true);
		p_addChild(topBg);
		
		m_levelLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1, false,false,0.0f,0.0f,"");
		// Scales the bold font so the level label fills half the bar height, adjusted by the text
		// manager's height multiplier.
		float fontScale= (height*0.5f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER)/m_levelLabel.p_height();
		m_levelLabel.p_resizeBy2(fontScale, true, true);
		m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
		m_levelLabel.p_setPosition(width*0.5f, height*0.03f);
		m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
		p_addChild(m_levelLabel);
		
		m_solvedLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1, false,false,0.0f,0.0f,"");
		fontScale=(height*0.45f)/m_solvedLabel.p_height();
		m_solvedLabel.p_resizeBy2(fontScale, true, true);
		m_solvedLabel.p_setAnchorPoint(0.5f,0.0f);
		// The solved label starts a fifth of the level label's height above that label's bottom,
		// so the two lines overlap slightly.
		m_solvedLabel.p_setPosition(width*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
		p_addChild(m_solvedLabel);
		
		// The exit area is an invisible square node as tall as the bar, anchored at its top-left
		// corner; only its arrow child is drawn.
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(height,height, true, true);
		m_exitButton.p_setAnchorPoint(0.0f, 0.0f);
		p_addChild(m_exitButton);
		
		//After adding the exit button to scene
		//Add the exit button's content
		c_Sprite exitArrow=new c_Sprite().
				m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png",
						"",1,c_Image.m_DefaultFlags));
		// The arrow is scaled to half the button height and centred in the button.
		exitArrow.p_resizeBy2(m_exitButton.p_height()*0.5f/exitArrow.p_height(),true, true);
		exitArrow.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(exitArrow);
		
		//Add the coin counter
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(height*0.7f);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(width*0.98f,height*0.45f);
		// The coin counter starts from the stored coin count.
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		p_addChild(m_coinCounter);
		
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_init7(int level,int solvedCount){
		// The level arrives zero-based and is shown one higher, so level 0 reads as 1.
		m_levelLabel.p_setText(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase() + " " +
				String.valueOf(level + 1), "");
		// The total shown in the solved counter is fixed at 5, whatever the value of level.
		m_puzzleCount=5;
		//Update the label
		m_solvedLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId] + " " +
				String.valueOf(solvedCount) + " " + c_UIText.m_of[bb_director.g_uiLanguageId]
						+" "+ String.valueOf(m_puzzleCount), "");
		// Coins are read again from the stored data each time a level is initialised.
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		
		return;
	}
	@Override
	public final boolean p_receiveInput(){
		// Returns false in every case, even after handling the exit tap.
		if(bb_input.g_TouchHit(0)!=0){
			if(m_exitButton.p_containsPoint((bb_input.g_TouchX(0)),(bb_input.g_TouchY(0)))){
				bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
				m_puzzleScene.p_exitScene2(true);
			}
		}
		return false;
	}
	public final void p_updateCoinCount(int coinCount){
		m_coinCounter.p_value(coinCount);
		return;
	}
	/**
	 * Uses the total stored by p_init7; before that call the total is still 0.
	 */
	public final void p_updateSolvedCount(int solvedCount){
		m_solvedLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId] + " " +
				String.valueOf(solvedCount) + " " + c_UIText.m_of[bb_director.g_uiLanguageId] +
				" " + String.valueOf(m_puzzleCount), "");
		return;
	}
}
