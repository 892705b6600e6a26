/*
 * A tappable letter tile made of a rounded background and a centered letter label, whose colors
 * and visibility follow an integer status. A tap moves the tile between status 0 and 1, but only
 * when the puzzle scene allows it, and the scene is then told which letter was added or removed. A
 * pop animation runs an optional timer, then a contract scale action, then an expand scale action.
 * Each step reports back through p_onActionComplete, and the last one restores the standard size
 * and notifies the caller's callback.
 */
package com.valnomex.crosswords9;

class c_Tile extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback
{
	float m_stdWidth=0.0f;
	float m_stdHeight=0.0f;
	c_IPuzzleScene m_puzzleScene=null;
	c_RoundedRectangle m_bg=null;
	c_Label m_letterLabel=null;
	String m_letter="";
	/**
	 * Status 0 and 1 swap on tap. Status 2 is drawn like 1 but ignores taps. Status 3 hides the
	 * tile and blocks its input.
	 */
	int m_status=0;
	c_TimerAction m_delayAction=null;
	c_ScaleAction m_contractAction=null;
	c_ScaleAction m_expandAction=null;
	boolean m_isShuffled=false;
	boolean m_isInAnimation=false;
	c_IActionCallback m_animationCallback=null;
	public final void p_updateColors(){
		if(this.m_status==1 || this.m_status==2){
			this.m_bg.p_setColor2(c_ImageManager.m_COLOR_E_DARK_BLUE);
			this.m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_E_BLUE_GREY);
		}else{
			this.m_bg.p_setColor2(c_ImageManager.m_COLOR_E_YELLOW);
			this.m_letterLabel.p_clearColor();
		}
	}
	public final void p_setStatus(int t_status){
		this.m_status=t_status;
		// Visibility follows the status here, so a caller that needs a different visibility must
		// set it after this call, as p_swapContentWith does.
		p_visible2(this.m_status!=3);
		p_updateColors();
	}
	public final c_Tile m_Tile_new(float t_width,float t_height,float t_borderWidth,c_IPuzzleScene t_ps){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		this.m_stdWidth=p_width();
		this.m_stdHeight=p_height();
		this.m_puzzleScene=t_ps;
		// The background is inset by the border width on every side, and its corner radius is 20%
		// of the tile's shorter side.
		this.m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(p_width()-t_borderWidth*2.0f,p_height()-t_borderWidth*2.0f,bb_math.g_Min2(p_width()*0.2f,p_height()*0.2f),bb_std_lang.emptyIntArray,false);
		this.m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_bg);
		int t_language=bb_director.g_uiLanguageId;
		// The label is sized once from a sample glyph chosen by UI language id, so its scale does
		// not depend on the letters set later.
		String t_letter="W";
		if(t_language==2){
			t_letter="Ш";
		}else{
			if(t_language>=7){
				t_letter="三";
			}
		}
		c_Label t_l=new c_Label().m_Label_new(t_letter,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The scale is the smallest of 8% of device height, 95% of tile width and 90% of tile
		// height, each divided by the glyph size. For example, a device 1000 high, a 100x100 tile
		// and a 50x40 glyph give min(2.0, 1.9, 2.25) = 1.9.
		float t_factor=(float)(bb_app.g_DeviceHeight())*0.08f/t_l.p_height();
		float t_factor2=p_width()*0.95f/t_l.p_width();
		t_factor=bb_math.g_Min2(t_factor,t_factor2);
		t_factor2=p_height()*0.9f/t_l.p_height();
		t_l.p_resizeBy2(bb_math.g_Min2(t_factor,t_factor2),true,true);
		this.m_letterLabel=t_l;
		this.m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.53f);
		p_addChild(this.m_letterLabel);
		this.m_letter="";
		this.m_letterLabel.p_setText("","");
		// Tiles start hidden until a status other than 3 is set.
		p_setStatus(3);
		this.m_delayAction=new c_TimerAction().m_TimerAction_new(0,0,this,false);
		this.m_contractAction=new c_ScaleAction().m_ScaleAction_new2(this,1.0f,0.05f,200,null,0);
		this.m_expandAction=new c_ScaleAction().m_ScaleAction_new2(this,1.0f,20.0f,200,null,0);
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setLetter(String t_letter){
		this.m_letter=t_letter;
		// A space is displayed as the visible-space symbol U+2423 rather than as a blank label,
		// while m_letter keeps the real space.
		if(t_letter.compareTo(" ")==0){
			this.m_letterLabel.p_setText("\u2423","");
		}else{
			this.m_letterLabel.p_setText(t_letter,"");
		}
	}
	public final boolean p_receiveInput(){
		int t_id=0;
		// Hidden tiles ignore taps. A tile in status 2 matches neither branch and returns false.
		if(bb_input.g_TouchHit(t_id)!=0 && this.m_status!=3){
			if(p_containsPoint(bb_input.g_TouchX(t_id),bb_input.g_TouchY(t_id))){
				if(this.m_status==0){
					if(this.m_puzzleScene.p_canAddLetters(this.m_letter)){
						p_setStatus(1);
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						this.m_puzzleScene.p_addLetters(this.m_letter);
						p_updateColors();
						return true;
					}
				}else{
					if(this.m_status==1){
						if(this.m_puzzleScene.p_canRemoveLetters(this.m_letter)){
							p_setStatus(0);
							bb_director.g_soundManager.p_playSound(0,-1,1.0f);
							this.m_puzzleScene.p_removeLetters(this.m_letter,this);
							p_updateColors();
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	public final void p_swapContentWith(c_Tile t_t){
		String t_letter2=this.m_letter;
		int t_status2=this.m_status;
		boolean t_visible2=p_visible();
		p_setLetter(t_t.m_letter);
		p_setStatus(t_t.m_status);
		// Visibility is copied after the status on both tiles because p_setStatus overwrites it.
		p_visible2(t_t.p_visible());
		t_t.p_setLetter(t_letter2);
		t_t.p_setStatus(t_status2);
		t_t.p_visible2(t_visible2);
	}
	public final void p_animate(int t_delay,c_IActionCallback t_animationCallback){
		if(this.m_isInAnimation){
			return;
		}
		// Clears any running actions, then re-initialises the shared contract action with this
		// tile as its callback.
		p_removeAllActions();
		this.m_animationCallback=t_animationCallback;
		this.m_contractAction.p_init2(this,1.0f,0.05f,200,this,0);
		// With a delay, the timer queues the contract action when it expires. The timer also calls
		// p_onActionComplete, which ignores it because it matches neither scale action.
		if(t_delay>0){
			this.m_delayAction.p_reset();
			this.m_delayAction.p_delay(t_delay);
			this.m_delayAction.p_setNextAction(this.m_contractAction,this);
			p_addAction(this.m_delayAction);
		}else{
			p_addAction(this.m_contractAction);
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_callbackNodeRef){
		if(t_action==this.m_contractAction){
			this.m_expandAction.p_init2(this,1.0f,20.0f,200,this,0);
			p_addAction(this.m_expandAction);
		}else{
			if(t_action==this.m_expandAction){
				// The size is reset to the values captured at construction before the caller's
				// callback runs.
				p_setSize(this.m_stdWidth,this.m_stdHeight,true,true);
				if(this.m_animationCallback!=null){
					this.m_animationCallback.p_onActionComplete(t_action,this);
				}
			}
		}
	}
}
