/*
 * Adds up the time steps passed to p_doStep. Once the total reaches the delay, p_isDone notifies
 * the callback receiver and queues the optional next action on its node. A repeated timer then
 * resets and fires again, while a one-shot timer returns true.
 */
package com.valnomex.crosswords9;

class c_TimerAction extends c_Action
{
	int m__delay;
	c_IActionCallback m_callbackReceiver;
	int m_timerId;
	boolean m_repeated;
	int m_elapsedTime;
	c_Action m_nextAction;
	c_Node2d m_nextNode;
	public final void p_init4(int t_delay,int t_timerId,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		this.m__delay=t_delay;
		this.m_callbackReceiver=t_callbackReceiver;
		this.m_timerId=t_timerId;
		this.m_repeated=t_repeated;
		this.m_isDead=false;
	}
	public final c_TimerAction m_TimerAction_new(int t_delay,int t_timerId,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		super.m_Action_new();
		p_init4(t_delay,t_timerId,t_callbackReceiver,t_repeated);
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_reset(){
		this.m_elapsedTime=0;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		// With a delay of 500 and steps of 16, the timer fires once the elapsed time reaches 512.
		// A delay of 0 fires on the first check.
		if(this.m_elapsedTime>=this.m__delay){
			if(this.m_callbackReceiver!=null){
				this.m_callbackReceiver.p_onActionComplete(this,t_node);
			}
			if(this.m_nextAction!=null){
				this.m_nextNode.p_addAction(this.m_nextAction);
			}
			if(this.m_repeated==false){
				return true;
			}else{
				p_reset();
			}
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		this.m_elapsedTime+=t_dt;
	}
	public final void p_delay(int t_d){
		this.m__delay=t_d;
	}
	public final int p_delay2(){
		return this.m__delay;
	}
	public final void p_setNextAction(c_Action t_a,c_Node2d t_n){
		this.m_nextAction=t_a;
		this.m_nextNode=t_n;
	}
}
