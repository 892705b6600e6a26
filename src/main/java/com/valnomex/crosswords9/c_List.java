/*
 * A circular doubly linked list of c_JSONDataItem values around a sentinel head node. Traversal
 * starts at the head's successor and ends when it gets back to the head.
 */
package com.valnomex.crosswords9;

class c_List
{
	c_Node2 m__head=(new c_HeadNode()).m_HeadNode_new();
	public final c_Node2 p_AddLast(c_JSONDataItem t_data){
		// The new node gets the head as its successor and the old tail as its predecessor, which
		// appends it at the end.
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data){
		c_JSONDataItem[] t_items=t_data;
		int t_i=0;
		while(t_i<bb_std_lang.length(t_items)){
			c_JSONDataItem t_item=t_items[t_i];
			t_i=t_i+1;
			p_AddLast(t_item);
		}
		return this;
	}
	/**
	 * Walks every node, so the cost grows with the list's length.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
	public final c_List m_List_new(){
		return this;
	}
}
