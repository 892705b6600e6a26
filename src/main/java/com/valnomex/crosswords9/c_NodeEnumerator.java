package com.valnomex.crosswords9;

/**
 * Walks the nodes of a c_Map in key order.
 */
class c_NodeEnumerator{
	c_Node m_node=null;
	public c_NodeEnumerator(){
	}
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node t_node){
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_Node p_NextObject(){
		c_Node t_t=m_node;
		// Calling this when p_HasNext is false dereferences null.
		m_node=m_node.p_NextNode();
		return t_t;
	}
}
