/*
 * Sentinel for a circular list; an empty list links it to itself.
 */
package com.valnomex.crosswords9;

class c_HeadNode extends c_Node2{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=(this);
		this.m__pred=(this);
		return this;
	}
}
