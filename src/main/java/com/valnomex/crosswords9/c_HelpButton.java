/*
 * Builds a help button: a rounded background child carrying either a "?" label or a question
 * image, plus a timer action and a reusable scale action. p_receiveInput reports whether a touch
 * landed on the button, and each time the timer reports completion p_onActionComplete shrinks the
 * button and restarts the scale action, which makes it pulse. m_isLocked switches off both input
 * and pulsing.
 */
package com.valnomex.crosswords9;

class c_HelpButton extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver
        {
	float m_stdWidth;
	float m_stdHeight;
	c_RoundedRectangle m_bg=null;
	c_TimerAction m_pulseTimer=null;
	c_ScaleAction m_pulseAction=null;
	boolean m_isLocked;
	boolean m_isRound;
	public c_HelpButton()
	{
		super();
		m_stdWidth=0.0f;
		m_stdHeight=0.0f;
		m_bg=null;
		m_pulseTimer=null;
		m_pulseAction=null;
		m_isLocked=false;
		m_isRound=false;
	}
	public final c_HelpButton m_HelpButton_new(float t_width,float t_height,float t_borderThickness,int[] t_bgColour,int[] t_textColour,boolean t_isRound)
	{
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		this.m_stdWidth=t_width;
		this.m_stdHeight=t_height;
		this.m_isRound=t_isRound;
		// The background is inset by the border on every side, and its corner radius is 20% of the
		// smaller side: a 100x60 button with border 2 gets a 96x56 background with radius 12.
		m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(p_width()-t_borderThickness*2.0f,p_height()-t_borderThickness*2.0f,bb_math.g_Min2(p_width()*0.2f,p_height()*0.2f),t_bgColour,false);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		// Language ids below 7 get a bold "?" label; every other id gets the cached question
		// image.
		if(bb_director.g_uiLanguageId<7)
		{
			c_Label t_q=new c_Label().m_Label_new("?",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			// The factor passed is the background height over the label height, e.g. 56/28 = 2.
			t_q.p_resizeBy2(m_bg.p_height()/t_q.p_height(),true,true);
			t_q.p_setPosition(m_bg.p_width()*0.53f,m_bg.p_height()*0.53f);
			m_bg.p_addChild(t_q);
			// A text colour is applied only when the array has exactly two entries; otherwise no
			// colour is set.
			if(bb_std_lang.length(t_textColour)==2)
			{
				t_q.p_setColor2(t_textColour);
			}
		}
		else
		{
			c_Sprite t_q2=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/question.png","",1,c_Image.m_DefaultFlags));
			// The image factor is half the background height over the image height, e.g. 56*0.5/28
			// = 1.
			t_q2.p_resizeBy2(m_bg.p_height()*0.5f/t_q2.p_height(),true,true);
			t_q2.p_setPosition(m_bg.p_width()*0.5f,m_bg.p_height()*0.5f);
			m_bg.p_addChild(t_q2);
			if(bb_std_lang.length(t_textColour)==2)
			{
				t_q2.p_setColor2(t_textColour);
			}
		}
		// The button passes itself to the timer as the callback, and p_onActionComplete matches
		// the timer by identity.
		m_pulseTimer=new c_TimerAction().m_TimerAction_new(10000,0,this,true);
		p_addAction(m_pulseTimer);
		// The scale action is built once here and is only re-initialised and re-added afterwards.
		m_pulseAction=new c_ScaleAction().m_ScaleAction_new(this,1.0f,250,null,0);
		return this;
	}
	public final c_HelpButton m_HelpButton_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput()
	{
		c_Point t_point=null;
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_isRound==true){
				// A round button compares the touch distance from its scene-space centre with half
				// the background height: when that height is 56, a touch 20 away hits and one 30
				// away misses.
				t_point=p_toScene(p_width()*0.5f,p_height()*0.5f);
				return bb_utilities.g_distanceBetween(bb_input.g_TouchX(0),bb_input.g_TouchY(0),t_point.m_x,t_point.m_y)<=m_bg.p_height()*0.5f;
			}else{
				return m_bg.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action==(m_pulseTimer) && !m_isLocked){
			// The factor is 0.2 times the standard height over the current height, so a button at
			// its standard height gets 0.2.
			p_resizeBy2(m_stdHeight*0.2f/p_height(),true,true);
			m_pulseAction.p_init3(this,5.0f,250,null,23);
			// This guard stops the same action from being added twice while an earlier pulse is
			// still attached.
			if(!p_hasAction(m_pulseAction)){
				p_addAction(m_pulseAction);
			}
		}
	}
}
