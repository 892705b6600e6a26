package com.valnomex.crosswords9;

/**
 * Red-black tree node of c_Map. m_color is -1 for red and 1 for black.
 */
class c_Node{
	String m_key="";
	c_JSONDataItem m_value=null;
	int m_color=0;
	c_Node m_parent=null;
	c_Node m_left=null;
	c_Node m_right=null;
	public c_Node(){
	}
	public final c_Node m_Node_new(String t_key,c_JSONDataItem t_value,int t_color,c_Node t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * Adds the size of this subtree to t_n.
	 */
	public final int p_Count2(int t_n){
		// Subtrees are counted first, and this node adds 1.
		if((m_left)!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if((m_right)!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
	/**
	 * In-order successor, or null after the last key.
	 */
	public final c_Node p_NextNode(){
		if((m_right)!=null){
			c_Node t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		c_Node t_node2=this;
		c_Node t_parent=m_parent;
		// Climbs while arriving from a right child. The first ancestor reached from a left child
		// is next, and passing the root ends the walk with null.
		while(t_parent!=null && t_node2==t_parent.m_right){
			t_node2=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
