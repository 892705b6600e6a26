/*
 * Runs one level's puzzle screen. The constructor stacks the header, picture, grid and keyboard
 * top to bottom and adds two shades, the dialogs and six star emitters at fixed layer numbers.
 * p_initWith loads the level's puzzles, and p_startNextPuzzle then takes them from the front of
 * m_puzzles one at a time. The grid and keyboard call back through the interface methods to move
 * letters and to report solved words. A solved word can pay coins, save progress, unlock the next
 * level and show a Next button. When the list runs out, a rate-us dialog, an ad dialog or the
 * level scene follows.
 */
package com.valnomex.crosswords9;

/**
 * Shared state is the puzzle queue, the current puzzle, the level, the replay flag and the solved
 * count; replay mode skips coin rewards, hint charges, saving and unlocking.
 */
class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback, c_IPurchaseListener{
	c_Shade m_clueShade=null;
	c_Shade m_dlgShade=null;
	
	c_HeaderArea m_headerArea=null;	
	c_PictureArea m_picture=null;
	c_KeyboardArea m_keyboard=null;
	c_GridArea m_grid=null;

	c_PictureHelpDialog m_helpDialog=null;
	c_PurchaseDialog m_purchaseDialog=null;
	/**
	 * Indices 0 to 3 are fired together by p_showNextButton; each emitter is reused across
	 * puzzles.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	int m_level=0;
	boolean m_isReplay=false;
	/**
	 * Replaced wholesale by p_initWith and consumed front-first by p_startNextPuzzle, so its size
	 * is the number of puzzles left after the current one.
	 */
	c_ArrayList12 m_puzzles=(new c_ArrayList12()).m_ArrayList_new();
	/**
	 * Loaded from saved data only outside replay; in replay it keeps its current value, which is 0
	 * on a new scene.
	 */
	int m_solvedCount=0;
	c_TextPopup m_instructionsPopup=null;
	c_PuzzleData m_currentPuzzle=null;
	c_TextPopup m_msgPopup=null;
	c_RateUsDialog m_rateUsDialog=null;
	c_AdDialog m_adDialog=null;
	c_RoundedButton m_nextButton=null;
	c_Label m_msgLabel=null;
	public final c_PuzzleScene m_PuzzleScene_new(){
		super.m_Scene_new();
		//Bg
		c_Sprite bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags));
		// Taking the larger ratio makes the background cover the whole scene and crops the
		// overflow: a 1024x1024 image on 720x1280 gives max(0.70, 1.25) = 1.25, so it becomes
		// 1280x1280 with the sides cut off.
		float bgScale=bb_math.g_Max2(p_width()/bg.p_width(),p_height()/bg.p_height());
		bg.p_resizeBy2(bgScale,true,true);
		bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(bg);
		
		//clue shade
		m_clueShade=new c_Shade().m_Shade_new(true);
		m_clueShade.p_setSize(p_width(),p_height(),true,true);
		m_clueShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		// Layer 6 sits just under the zoomed clue node, which p_showZoomedClue adds at layer 7.
		p_addChild2(m_clueShade,6);
		m_clueShade.p_visible2(false);
		
		//popup shade
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		// Layer 8 puts this shade under the message label and Next button (9) and under the
		// dialogs (10 and up).
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		
		//header area
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_height()*.065f,this);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_headerArea);
		
		// The same 1.8% gap goes between header and picture, around the grid and below the
		// keyboard.
		float padding=p_height()*.018f;
		
		//picture
		m_picture=new c_PictureArea().m_PictureArea_new(p_width(),p_height()*.25f,this);
		m_picture.p_setAnchorPoint(.5f,0.0f);
		m_picture.p_setPosition(p_width()*.5f,m_headerArea.p_bottom()+padding);
		p_addChild(m_picture);
		
		float contentWidth=0.0f;
		// Narrow screens get more of the width: 720/1280 = 0.5625 is below 0.6, so the content is
		// 0.98 x 720 = 705.6 wide.
		if(p_width()/p_height()<0.6f){
			contentWidth=p_width()*.98f;
		} else {			
			contentWidth=p_width()*.9f;
		}
		
		//keyboard
		m_keyboard=new c_KeyboardArea().m_KeyboardArea_new(contentWidth,p_height()*.15f,this);
		m_keyboard.p_setAnchorPoint(.5f,1.0f);
		m_keyboard.p_setPosition(p_width()*.5f,p_height()-padding);
		p_addChild(m_keyboard);

		//grid area
		m_grid=new c_GridArea().m_GridArea_new(contentWidth,m_keyboard.p_top()-m_picture.p_bottom()-2.0f*padding,this);
		m_grid.p_setAnchorPoint(.5f,.0f);
		m_grid.p_setPosition(p_width()*.5f,m_picture.p_bottom()+padding);
		p_addChild(m_grid);
		
		//help dialog
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_height()*0.45f,p_height()*.4f,c_UIText.m_help[bb_director.g_uiLanguageId],this);
		m_helpDialog.p_setPosition(p_width()*.5f,p_height()*.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,13);
		
		//purchase dialog
		m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_height()*0.45f,p_height()*.45f,c_UIText.m_getCoins[bb_director.g_uiLanguageId],this);
		m_purchaseDialog.p_setPosition(p_width()*.5f,p_height()*.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,12);
		
		//emitters
		for(int i=0;i<bb_std_lang.length(m_starEmitters);i+=1){
			m_starEmitters[i]=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null);
			m_starEmitters[i].p_setParticleSize(p_height()*.03f,.25f);
			m_starEmitters[i].p_setFadeRate(-.5f,.1f);
			m_starEmitters[i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[i].m_maxEmittedParticles=20;
			m_starEmitters[i].m_emissionAngleVar=180.0f;
			m_starEmitters[i].p_setParticleSpeed(p_height()*.3f,p_height()*.01f);
			m_starEmitters[i].p_setFriction(.9f);
			m_starEmitters[i].p_setParticleGrowthRate2(-p_height()*.02f);
			m_starEmitters[i].p_setParticleLifespan(2.0f,0.0f);
			// The first four share layer 8 with the dialog shade for the solve celebration; the
			// last two sit at layer 5, below the clue shade.
			if(i<4){
				p_addChild2(m_starEmitters[i],8);
			} else {
				p_addChild2(m_starEmitters[i],5);
			}
			m_starEmitters[i].p_cacheParticles(15);
		}
		
		return this;
	}
	/**
	 * Grid and keyboard are always locked and unlocked together so that neither takes input while
	 * the other is frozen.
	 */
	public final void p_lockPuzzleAreas(boolean lock){
		m_keyboard.p_setLocked(lock);
		m_grid.p_setLocked(lock);
	}
	/**
	 * Needs a non-empty m_puzzles; p_onNextButtonPressed checks the size first. The grid builds
	 * its word data, the keyboard is set up from it, and then the lock left by p_onWordSolved is
	 * released.
	 */
	public final void p_startNextPuzzle(){
		m_currentPuzzle=m_puzzles.p_RemoveFirst();
		m_picture.p_setPhoto(m_currentPuzzle.m_photoPath);
		c_WordData wd=m_grid.p_initWith3(m_currentPuzzle);
		
		m_keyboard.p_initWith2(wd);
		p_lockPuzzleAreas(false);
	}
	//Init
	public final void p_initWith(int _level,boolean replay){
		// Must run after the constructor; it ends by starting the first puzzle at once.
		m_level=_level;
		m_isReplay=replay;
		m_puzzles=c_Data.m_getAllPuzzlesForLevel(_level,replay);
		if(!m_isReplay){
			m_solvedCount=c_Data.m_getDoneCount(_level);
		}
		m_headerArea.p_init7(m_level,m_solvedCount);
		
		//init helpdialog
		m_helpDialog.p_setItemCosts(new int[]{c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,_level)],c_Data.m_wordCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_wordCost)-1,_level)],0,0});
		m_helpDialog.p_updateButtonStatus();
		
		// The rules popup is built at most once per scene, only on level 0 with nothing solved, at
		// layer 14 above the other dialogs.
		if(_level==0 && m_solvedCount==0 && m_instructionsPopup==null){
			m_instructionsPopup=new c_TextPopup().m_TextPopup_new(p_height()*0.4f,p_height()*0.45f,c_UIText.m_rules[bb_director.g_uiLanguageId],c_TextManager.m_helpText[bb_director.g_uiLanguageId],null,.035f);
			m_instructionsPopup.p_setPosition(p_width()*.5f,p_height()*.5f);
			p_addChild2(m_instructionsPopup,14);
			m_instructionsPopup.p_show(true);
		}
		p_startNextPuzzle();
	}
	/**
	 * The puzzle stays locked while the clue is shown; the caller must pass the same node again
	 * with false to remove it.
	 */
	public final void p_showZoomedClue(c_Node2d node,boolean show){
		m_clueShade.p_show(show);
		p_lockPuzzleAreas(show);
		if(show){
			p_addChild2(node,7);
		} else {
			p_removeChild(node);
		}
	}
	/**
	 * Returns false, creating nothing, when the ad manager has no ad to show; a new dialog is
	 * built on every successful call, with the bonus line added only for positive coins.
	 */
	public final boolean p_showAdDialog(){
		if(bb_.g_adManager.p_chooseNextAd()==false) return false;
		
		String msg=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			msg=msg+"\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
		}
		m_adDialog=(new c_AdDialog().m_AdDialog_new(p_height()*0.45f,p_height()*0.45f,bb_.g_adManager.p_adTitle(),msg,this));
		m_adDialog.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild2(m_adDialog,10);
		m_adDialog.p_show(true);
		return true;
	}
	/**
	 * When the ad dialog appears the scene stays; it is left later from p_onButtonPressed, which
	 * calls this with false.
	 */
	public final void p_exitScene2(boolean showInvitation){
		if(showInvitation){
			if(p_showAdDialog()) return;
		}
		bb_director.g_replaceScene((new c_LevelScene().m_LevelScene_new()),true,true);
	}
	/**
	 * Clears the celebration overlay, then either continues with the next puzzle or runs the
	 * end-of-level flow.
	 */
	public final void p_onNextButtonPressed(){
		m_dlgShade.p_show(false);
		if (m_msgLabel != null){m_msgLabel.p_visible2(false);}
		if (m_nextButton != null){m_nextButton.p_visible2(false);}
		if(m_puzzles.p_Size()>0){
			p_startNextPuzzle();
		} else {
			// Asks for a rating only when the invitation mode is below 2, a market URI and package
			// id are both set, and the player has not rated yet.
			boolean showRateQuestion=bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && c_Data.m_hasRated()==false;
			if(showRateQuestion){
				m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_height()*0.4f,p_height()*0.4f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
				m_rateUsDialog.p_setPosition(p_width()*.5f,p_height()*.5f);
				m_rateUsDialog.p_visible2(false);
				p_addChild2(m_rateUsDialog,11);
				m_rateUsDialog.p_show(true);
				bb_.g_ratingInvitationShown=true;
			} else {
				p_exitScene2(true);
			}
		}
	}
	/**
	 * Priority runs: base scene, the first visible popup in fixed order, picture, back or escape,
	 * then touches. A visible popup's result is returned even when false, so nothing beneath it
	 * receives input.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()) return true;
		
		if(m_msgPopup != null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		} else if(m_instructionsPopup != null && m_instructionsPopup.p_visible()) {
			return m_instructionsPopup.p_receiveInput();
		} else if(m_helpDialog.p_visible()){		
			return m_helpDialog.p_receiveInput();
		} else if(m_purchaseDialog != null && m_purchaseDialog.p_visible()){		
			return m_purchaseDialog.p_receiveInput();
		} else if(m_rateUsDialog != null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		} else if(m_adDialog != null && m_adDialog.p_visible()){
			return m_adDialog.p_receiveInput();
		} else if(m_picture.p_receiveInput()){
			return true;
		} else if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene2(true);
			return true;
		} else if(bb_input.g_TouchHit(0)!=0){
			// While the Next button shows, a touch outside it reaches neither the grid, keyboard
			// nor header and the method returns false.
			if(m_nextButton != null && m_nextButton.p_visible()){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onNextButtonPressed();
					return true;
				}
			} else if(m_grid.p_receiveInput()){
				return true;
			} else if(m_keyboard.p_receiveInput()){
				return true;
			} else if(m_headerArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	//Interface
	public final void p_showHelpDialog(){
		m_helpDialog.p_show(true);
	}
	public final void p_onWordFocusChanged(c_WordData wd){
		// A null focus leaves the keyboard set up for the previous word.
		if(wd != null){
			m_keyboard.p_initWith2(wd);
		}
	}
	public final boolean p_canAddLetters(String letters){
		return m_grid.p_canAddLetters(letters);
	}
	public final void p_addLetters(String letters){
		m_grid.p_addLetters(letters);
	}
	public final boolean p_canRemoveLetters(String letters){
		return m_grid.p_canRemoveLetters(letters);
	}
	public final boolean p_removeLetters(String letters,c_Node2d source){
		// Letters already taken out of the grid only need unmarking on the keyboard; requests from
		// any other source are forwarded to the grid.
		if(source==m_grid){
			m_keyboard.p_setSelected(letters,false,false);
			return true;
		} else {
			return m_grid.p_removeLetters2(letters);
		}
	}
	/**
	 * Negative values spend coins; the header and help dialog are refreshed so the shown balance
	 * and button states follow the new total.
	 */
	public final void p_addCoins(int coins){
		c_Data.m_addCoins(coins);
		m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_fireEmitter(int index,float x,float y,float delay){
		m_starEmitters[index].p_setPosition(x,y);
		// Resetting the count lets an emitter that already reached its 20-particle cap burst
		// again.
		m_starEmitters[index].m_emittedParticleCount=0;
		m_starEmitters[index].p_setStartDelay(delay);
		m_starEmitters[index].m_emitting=true;
	}
	public final void p_showNextButton(){
		// Four bursts at random spots, delayed by 0, 0.25, 0.5 and 0.75 seconds.
		for(int i=0;i<=3;i+=1){
			p_fireEmitter(i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()),(float)i*.25f);
		}
		m_dlgShade.p_show(true);
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		//show next button
		String bravoText=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3((float)bb_std_lang.length(c_UIText.m_bravoText[bb_director.g_uiLanguageId]))];
		// The label and the button are built on first use and then reused, only shown again and
		// updated.
		if (m_msgLabel == null) {
			m_msgLabel = (new c_Label().m_Label_new(bravoText, bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, ""));
			p_addChild2(m_msgLabel, 9);
		} else {
			m_msgLabel.p_visible2( true );
			m_msgLabel.p_setText( bravoText, "" );
		}
		// The smaller factor keeps the label within 8% of the height and 80% of the width: a
		// 400x50 label on 720x1280 gives min(102.4/50, 576/400) = min(2.05, 1.44) = 1.44.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2((p_height() * .08f) / m_msgLabel.p_height(), (p_width() * .8f) / m_msgLabel.p_width()), true, true);
		m_msgLabel.p_setPosition( p_width() * 0.5f, p_height() * 0.35f );
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
		if (m_nextButton == null) {
			float h = ( p_height() * 0.08f );
			float w = bb_math.g_Min2( h * 5.0f, p_width() * 0.5f );
			m_nextButton = (new c_RoundedButton().m_RoundedButton_new(w, h, c_UIText.m_nxt[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont, c_UIGraphics.m_COLOR_WHITE, c_ImageManager.m_COLOR_M_LIME, c_ImageManager.m_COLOR_E_DARK_BLUE, 0.2f));
			p_addChild2(m_nextButton, 9);
		} else {
			m_nextButton.p_visible2( true );
		}
		// The button's centre sits one button height below the label's bottom edge.
		m_nextButton.p_setPosition( p_width() * 0.5f, m_msgLabel.p_bottom() + m_nextButton.p_height() );
	}
	public final void p_onWordSolved(c_WordData wd){
		// Locks first so no input lands while the result is handled; every unsolved-puzzle path
		// unlocks again at the end.
		p_lockPuzzleAreas(true);
		if(wd.m_solvedByHint==false && m_isReplay==false){
			// The per-level points are clamped to the last entry like the hint costs.
			int pointCount=c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points)-1,m_level)];
			p_addCoins(pointCount);
		}
		
		if(m_currentPuzzle.p_isSolved()){
			m_solvedCount+=1;
			m_headerArea.p_updateSolvedCount(m_solvedCount);
			if(m_isReplay==false){
				int unlockNext=-1;
				int threshold=0;
				if(m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)) threshold=c_Data.m_UNLOCK_THRESHOLD[m_level];
				// Unlocks once the puzzles left out of 5 fall to the level's threshold: with
				// threshold 2 this happens at the third solve. Levels past the array use 0 and
				// need all 5, and a next level whose status is already 1 is skipped.
				if(5-m_solvedCount<=threshold && c_Data.m_getLevelStatus2(m_level+1)!=1){
					unlockNext=m_level+1;
					c_Data.m_unlockLevel(unlockNext);
				}
				m_currentPuzzle.p_save(wd,true);
				// The level is never below 0, so unlockNext is positive exactly when this solve
				// unlocked a level.
				if(unlockNext>0){
					m_keyboard.p_showInfoLabel(true,"");
				}
			}
			p_showNextButton();
		} else {
			if(m_isReplay==false){
				m_currentPuzzle.p_save(wd,true);
			}
			// The puzzle is still open, so focus moves to an unsolved word and input is allowed
			// again.
			m_grid.p_moveFocusToRandomUnsolved();
			p_lockPuzzleAreas(false);
		}
	}
	public final void p_initPurchaseRequest(int index){
		String handle=c_Data.m_getSku(index);
		bb_.g_purchaseManager.p_sendPurchaseRequest(handle);
	}
	public final void p_onButtonPressed(c_Popup dialog,int index){
		if(dialog==m_helpDialog){
			if(index==0){
				//buy letters
				int coinCount=c_Data.m_getCoinCount();
				int letterCost=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,m_level)];
				// In replay hints are free: the purchase dialog never opens and nothing is
				// charged.
				if(coinCount<letterCost && m_isReplay==false){
					m_purchaseDialog.p_show(true);
				} else {
					// A null result means nothing was revealed, so no coins are taken. A word
					// finished this way goes through p_onWordSolved, which pays only when
					// solvedByHint is false.
					c_WordData wd=m_grid.p_revealLetters(false);
					if(wd != null){
						m_keyboard.p_syncWithWordData(wd);
						if(m_isReplay==false) p_addCoins(-letterCost);
						if(wd.p_isSolved()){
							p_onWordSolved(wd);
						} else {
							if(m_isReplay==false) m_currentPuzzle.p_save(wd,true);
						}
					}
				}
			} else if(index==1){
				//buy word	
				int coinCount=c_Data.m_getCoinCount();
				int wordCost=c_Data.m_wordCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_wordCost)-1,m_level)];
				if(coinCount<wordCost && m_isReplay==false){
					m_purchaseDialog.p_show(true);
				} else {
					c_WordData wd=m_grid.p_revealLetters(true);
					if(wd != null){
						m_keyboard.p_syncWithWordData(wd);
						if(m_isReplay==false) p_addCoins(-wordCost);
						p_onWordSolved(wd);
					}
				}
			} else if(index==2){
				//shuffle
				m_keyboard.p_shuffle();
			}
		} else if(dialog==m_rateUsDialog){
			if(index==0){
				//rate now
				c_Data.m_setRated(true);
				// Rating grants 100 coins once and saves right away, since the browser launch may
				// take the player out of the game.
				p_addCoins(100);
				// Saving before the browser opens keeps the reward if the app is left.
				c_Data.m_saveData();
				// The store link opens only when both parts are set; the scene is then left
				// without the ad invitation.
				if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
				}
				p_exitScene2(false);
			} else {
				//cancelled -> continue
				p_exitScene2(true);
			}
			
		} else if(dialog==m_adDialog){
			if(index==0){
				//go to ad
				bb_.g_adManager.p_setAdClicked();
				// Any button closes the scene without a further invitation; index 0 credits and
				// saves the ad bonus before opening the browser, and index 1 snoozes the ad.
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins(bb_.g_adManager.p_adCoins());

					c_Data.m_saveData();
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
			} else if(index==1){
				bb_.g_adManager.p_snoozeAd();
			}
			p_exitScene2(false);
		} else if(dialog==m_purchaseDialog){
			// A negative index means no product was chosen; any other index is mapped to a SKU.
			if(index>=0){	
				p_initPurchaseRequest(index);
			}
		} else if(dialog==m_msgPopup){
			m_helpDialog.p_show(true);
		}
	}
	public final void p_showDialogShade(boolean show){
		m_dlgShade.p_show(show);
		p_lockPuzzleAreas(show);
	}
	public final void p_showPopup(String title,String msg){
		// One popup at layer 15 is reused and sits above every other dialog.
		if(m_msgPopup != null){
			m_msgPopup.p_setMsg(title,msg);
		} else {
			m_msgPopup=(new c_TextPopup().m_TextPopup_new(p_height()*0.4f,p_height()*.3f,title,msg,this,.035f));
			m_msgPopup.p_setPosition(p_width()*.5f,p_height()*.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,15);
		}
		m_msgPopup.p_show(true);
	}
	public final void p_onRestorePurchasesComplete(int errorCode,c_Product[] products){
	
	}
	public final void p_onPurchaseComplete(int result,c_Product product,int wasPending,String details){
		// Codes 2 and 3 show the cancelled title with their own message, 1 shows nothing, and any
		// other code shows the error text at index 4. On success the header and buttons are
		// refreshed from the stored coin count; no coins are added here.
		if(result==0){
			//success
			p_showPopup(c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][result]);
			m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		} else if(result==3){
			String title=c_UIText.m_cancelled[bb_director.g_uiLanguageId];
			String msg=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][result];
			p_showPopup(title,msg);
		} else if(result==1){
			//no popup for this result
		} else if(result==2){
			String title=c_UIText.m_cancelled[bb_director.g_uiLanguageId];
			String msg=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][result];
			p_showPopup(title,msg);
		} else {
			//error
			p_showPopup(c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4]);
		}
	}
}
