/*
 * Each frame p_doStep adds the delta to the elapsed time and sets both coordinates from the tween
 * of start and change over the duration; once time runs out p_isDone snaps to the exact target and
 * calls the callback.
 */
package com.valnomex.crosswords9;

/**
 * Moves a node from where it stands at init to a target position along a tween curve.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__startX=.0f;
	float m__startY=.0f;
	float m__finalX=.0f;
	float m__finalY=.0f;
	int m__timeMs=0;
	int m__elapsedTime=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(c_Node2d t_node,float t_x,float t_y,int t_timeMs,c_IActionCallback t_cb,int t_tween){
		super.m_Action_new();
		// Captured at construction, not when the action first steps.
		m__startX=t_node.p_x();
		m__startY=t_node.p_y();
		m__finalX=t_x;
		m__finalY=t_y;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_cb;
		m__tween=t_tween;
		return this;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		// A duration of 0 ends on the first check.
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setPosition(m__finalX,m__finalY);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		t_node.p_setPosition(bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startX,m__finalX-m__startX,m__timeMs),bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startY,m__finalY-m__startY,m__timeMs));
	}
}
