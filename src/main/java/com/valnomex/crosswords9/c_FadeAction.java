/*
 * Fades a node's alpha linearly from its value at init time to a target. p_doStep adds elapsed
 * time and sets alpha using a fixed per-unit rate, and p_isDone snaps to the exact target and
 * notifies the optional receiver when the duration is reached.
 */
package com.valnomex.crosswords9;

class c_FadeAction extends c_Action{
	float m__finalAlpha=.0f;
	float m__origAlpha=.0f;
	int m__timeMs=0;
	float m__rate=.0f;
	c_IActionCallback m__receiver=null;
	int m__elapsedTime=0;
	public c_FadeAction(){
	}
	public final void p_init6(c_Node2d t_node,float t_finalAlpha,float t_timeS,c_IActionCallback t_receiver){
		this.m__finalAlpha=t_finalAlpha;
		this.m__origAlpha=t_node.p_alpha();
		this.m__timeMs=(int)(t_timeS*1000.0f);
		// Fading from alpha 1 to 0 over 0.5 gives 500 units and a rate of -0.002, so after 250
		// units alpha is 0.5.
		this.m__rate=(this.m__finalAlpha-this.m__origAlpha)/(float)(this.m__timeMs);
		this.m__receiver=t_receiver;
		this.m__elapsedTime=0;
	}
	public final c_FadeAction m_FadeAction_new(c_Node2d t_node,float t_finalAlpha,float t_timeS,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init6(t_node,t_finalAlpha,t_timeS,t_receiver);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_time){
		if(this.m__elapsedTime>=this.m__timeMs){
			t_node.p_setAlpha(this.m__finalAlpha,true);
			if(this.m__receiver!=null){
				this.m__receiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_time){
		this.m__elapsedTime+=t_time;
		t_node.p_setAlpha(this.m__origAlpha+this.m__rate*(float)(this.m__elapsedTime),true);
	}
}
