/*
 * A red-black tree map from String keys, ordered by the abstract p_Compare, to c_JSONDataItem
 * values. Nodes keep parent links. Color -1 is red and 1 is black: new nodes start red and the
 * root is forced black. p_Set inserts and then calls p_InsertFixup; p_RemoveNode splices a node
 * out and calls p_DeleteFixup when a black node goes. Enumeration starts at the leftmost node.
 */
package com.valnomex.crosswords9;

abstract class c_Map
{
	c_Node m_root;
	/**
	 * Must return a negative, zero or positive value and order keys consistently, or lookups will
	 * take the wrong branch.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * The right child takes the node's place and the child's left subtree becomes the node's
	 * right; the right child must be non-null, and m_root is updated if the node was the root.
	 */
	public final int p_RotateLeft(c_Node t_node){
		c_Node t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if((t_child.m_left)!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Mirror of p_RotateLeft: the left child must be non-null and takes the node's place.
	 */
	public final int p_RotateRight(c_Node t_node){
		c_Node t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if((t_child.m_right)!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Restores the no-red-parent-of-red rule. With a red uncle, the parent and uncle turn black,
	 * the grandparent turns red and the check moves up two levels. Otherwise an inner child is
	 * first rotated to the outside, then the parent and grandparent swap colors and the
	 * grandparent is rotated.
	 */
	public final int p_InsertFixup(c_Node t_node){
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node t_uncle=t_node.m_parent.m_parent.m_right;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Returns false when the key already existed, in which case only the value is replaced;
	 * returns true when a node was added.
	 */
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
		int t_cmp=0;
		while((t_node)!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// t_cmp still holds the comparison with t_parent, which decides which side the new red
		// node hangs on.
		t_node=(new c_Node()).m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			// The first node is stored without a fixup and stays red until the next insertion's
			// fixup blackens the root.
			m_root=t_node;
		}
		return true;
	}
	/**
	 * The loop exits with t_node null when the key is absent, so null means not found.
	 */
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
		while((t_node)!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		return t_node;
	}
	public final c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	public final int p_Count(){
		if((m_root)!=null){
			return m_root.p_Count2(0);
		}
		return 0;
	}
	public final c_Node p_FirstNode(){
		if((m_root)==null){
			return null;
		}
		c_Node t_node=m_root;
		while((t_node.m_left)!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return (new c_NodeEnumerator()).m_NodeEnumerator_new(p_FirstNode());
	}
	/**
	 * t_node may be null (an empty spot left by the removed black node), which is why its parent
	 * is passed separately; null children count as black. A red sibling is first rotated so that
	 * the sibling is black. If that sibling has a red child, at most two rotations finish the job.
	 * Otherwise the sibling turns red and the deficit moves up to the parent.
	 */
	public final int p_DeleteFixup(c_Node t_node,c_Node t_parent){
		while(t_node!=m_root && (t_node==null || t_node.m_color==1)){
			if(t_node==t_parent.m_left){
				c_Node t_sib=t_parent.m_right;
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft(t_parent);
					t_sib=t_parent.m_right;
				}
				if(t_sib.m_left!=null && t_sib.m_left.m_color!=1 || t_sib.m_right!=null && t_sib.m_right.m_color!=1){
					if(t_sib.m_right==null || t_sib.m_right.m_color==1){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight(t_sib);
						t_sib=t_parent.m_right;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft(t_parent);
					t_node=m_root;
					break;
				}
				t_sib.m_color=-1;
				t_node=t_parent;
				t_parent=t_parent.m_parent;
			}else{
				c_Node t_sib2=t_parent.m_left;
				if(t_sib2.m_color==-1){
					t_sib2.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight(t_parent);
					t_sib2=t_parent.m_left;
				}
				if(t_sib2.m_right!=null && t_sib2.m_right.m_color!=1 || t_sib2.m_left!=null && t_sib2.m_left.m_color!=1){
					if(t_sib2.m_left==null || t_sib2.m_left.m_color==1){
						t_sib2.m_right.m_color=1;
						t_sib2.m_color=-1;
						p_RotateLeft(t_sib2);
						t_sib2=t_parent.m_left;
					}
					t_sib2.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib2.m_left.m_color=1;
					p_RotateRight(t_parent);
					t_node=m_root;
					break;
				}
				t_sib2.m_color=-1;
				t_node=t_parent;
				t_parent=t_parent.m_parent;
			}
		}
		if((t_node)!=null){
			t_node.m_color=1;
		}
		return 0;
	}
	/**
	 * With two children, the in-order predecessor's key and value are copied into t_p and the
	 * predecessor node is removed instead; it has at most a left child.
	 */
	public final int p_RemoveNode(c_Node t_p){
		c_Node t_child=null;
		if((t_p.m_left)==null){
			t_child=t_p.m_right;
		}else{
			if((t_p.m_right)==null){
				t_child=t_p.m_left;
			}else{
				c_Node t_node=t_p.m_left;
				while((t_node.m_right)!=null){
					t_node=t_node.m_right;
				}
				t_child=t_node.m_left;
				t_p.m_key=t_node.m_key;
				t_p.m_value=t_node.m_value;
				t_p=t_node;
			}
		}
		c_Node t_parent=t_p.m_parent;
		if((t_child)!=null){
			t_child.m_parent=t_parent;
		}
		if((t_parent)==null){
			m_root=t_child;
			return 0;
		}
		if(t_p==t_parent.m_left){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		// Removing a red node keeps black heights unchanged, so only black removals need the
		// fixup.
		if(t_p.m_color==1){
			p_DeleteFixup(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Returns 1 when a node was removed and 0 when the key was absent.
	 */
	public final int p_Remove(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if((t_node)==null){
			return 0;
		}
		p_RemoveNode(t_node);
		return 1;
	}
	public final c_Map m_Map_new(){
		return this;
	}
}
