package com.valnomex.crosswords9;

/**
 * Node of the circular doubly linked c_List.
 */
class c_Node2{
	c_Node2 m__succ=null;
	c_Node2 m__pred=null;
	c_JSONDataItem m__data=null;
	public c_Node2(){
	}
	/**
	 * Links itself in between t_pred and t_succ.
	 */
	public final c_Node2 m_Node_new(c_Node2 t_succ,c_Node2 t_pred,c_JSONDataItem t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		// t_succ and t_pred must not be null; their links are re-pointed at this node.
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node2 m_Node_new2(){
		return this;
	}
}
