/*
 * Animates a node's size from its size at init time to target scale factors over a number of
 * milliseconds. Scales are always relative to the captured start size, not to the current size.
 * `p_init3` locks the aspect ratio so Y follows X. `p_doStep` tweens each scale and `p_isDone`
 * snaps to the final scale, then notifies the callback.
 */
package com.valnomex.crosswords9;

class c_ScaleAction extends c_Action{
	float m__startWidth=.0f;
	float m__startHeight=.0f;
	float m__finalScaleX=.0f;
	float m__finalScaleY=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	boolean m__isLockedAspectRatio=false;
	/**
	 * Resetting the elapsed time and `m_isDead` lets the same action object be reinitialised and
	 * reused.
	 */
	public final void p_init2(c_Node2d t_node,float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_cb,int t_tween){
		m__startWidth=t_node.p_width();
		m__startHeight=t_node.p_height();
		m__finalScaleX=t_finalScaleX;
		m__finalScaleY=t_finalScaleY;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_cb;
		m__tween=t_tween;
		m__elapsedTime=0;
		m__isLockedAspectRatio=false;
		m_isDead=false;
	}
	public final void p_init3(c_Node2d t_node,float t_finalScale,int t_timeMs,c_IActionCallback t_cb,int t_tween){
		p_init2(t_node,t_finalScale,t_finalScale,t_timeMs,t_cb,t_tween);
		m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_node,float t_finalScale,int t_timeMs,c_IActionCallback t_cb,int t_tween){
		super.m_Action_new();
		p_init3(t_node,t_finalScale,t_timeMs,t_cb,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(c_Node2d t_node,float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_cb,int t_tween){
		super.m_Action_new();
		p_init2(t_node,t_finalScaleX,t_finalScaleY,t_timeMs,t_cb,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_setScale(c_Node2d t_node,float t_scaleX,float t_scaleY){
		t_node.p_setSize(m__startWidth*t_scaleX,m__startHeight*t_scaleY,true,true);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		// With `m__timeMs` of 0, the first check already finishes and applies the final scale.
		if(m__elapsedTime>=m__timeMs){
			p_setScale(t_node,m__finalScaleX,m__finalScaleY);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		// The tween starts at 1.0 with change `final-1`, so at full time it yields the final
		// scale. For example, a final of 2 over 400 ms ends at 2.0.
		float t_nextScaleX=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleX-1.0f,m__timeMs);
		// Clamping to 0.001 keeps the width positive even when the final scale is 0 or the tween
		// dips below zero.
		if(t_nextScaleX<=0.0f){
			t_nextScaleX=0.001f;
		}
		float t_nextScaleY=.0f;
		if(!m__isLockedAspectRatio){
			t_nextScaleY=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleY-1.0f,m__timeMs);
			if(t_nextScaleY<=0.0f){
				t_nextScaleY=0.001f;
			}
		}else{
			// When locked, Y reuses the clamped X value, so the aspect ratio is kept exactly.
			t_nextScaleY=t_nextScaleX;
		}
		p_setScale(t_node,t_nextScaleX,t_nextScaleY);
	}
}
