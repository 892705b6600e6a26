package com.valnomex.crosswords9;

/**
 * A timed change applied to a node. Each update the node calls p_doStep, then p_isDone; a done or
 * removed action is marked dead.
 */
abstract class c_Action{
	boolean m_isDead=false;
	public final c_Action m_Action_new(){
		return this;
	}
	/**
	 * This may have side effects: c_AccelerateAction calls back from it.
	 */
	public abstract boolean p_isDone(c_Node2d t_node,int t_dt);
	public abstract void p_doStep(c_Node2d t_node,int t_dt);
}
