/*
 * Root node of a screen, sized to the device and anchored at the origin. It owns a viewport child
 * at depth 999999. Input goes to the receiver at the top of a stack, and drawing is shifted by the
 * viewport position.
 */
package com.valnomex.crosswords9;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList2 m__inputReceiverStack=new c_ArrayList2().m_ArrayList_new();
	c_Viewport m_viewport=null;
	/**
	 * These are wide default limits on the viewport position.
	 */
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	public final void p_onCreate(){
	}
	public boolean p_receiveInput(){
		// When the stack is non-empty, only the last receiver gets input. The method returns true
		// even if that receiver is null, so nothing underneath gets input. An empty stack returns
		// false.
		if(m__inputReceiverStack.p_Size()>0){
			c_IUserInputReceiver t_receiver=m__inputReceiverStack.p_GetLast();
			if(t_receiver!=null){
				t_receiver.p_receiveInput();
			}
			return true;
		}
		return false;
	}
	public final boolean p_onResume(){
		return true;
	}
	public final boolean p_onPause(){
		return true;
	}
	public final void p_onLayoutChanged(){
	}
	public final void p_onDestroy(){
	}
	public final void p_draw(){
		// Translating by the negative viewport position scrolls the content opposite to the
		// viewport. The second translate restores the transform for whatever draws next.
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=new c_Viewport().m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
}
