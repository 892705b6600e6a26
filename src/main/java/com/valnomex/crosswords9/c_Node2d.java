package com.valnomex.crosswords9;

import java.util.ArrayList;

/**
 * Scene-graph node. Position is the anchor point in the parent's space, and children are placed
 * from the node's top-left corner. Children draw in z-order; equal z-orders keep insertion order.
 * Positive angles turn counter-clockwise, as bb_graphics.g_Rotate does.
 */
class c_Node2d{
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	float m__anchorX=.5f;
	float m__anchorY=.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	ArrayList<c_Action> m__actions=new ArrayList<c_Action>();
	c_Point m_speed=new c_Point().m_Point_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public final float p_left(){
		// For example, width 100 with anchor .5 at x 50 gives a left of 0.
		return m__x-m__width*m__anchorX;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*.5f;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
		// Only a visibility change flags bb_director.g_invalidated; the other setters here do not.
		bb_director.g_invalidated=true;
	}
	/**
	 * With t_includingChildren the whole subtree takes the same alpha.
	 */
	public final void p_setAlpha(float t_alpha,boolean t_includingChildren){
		m__alpha=t_alpha;
		if(t_includingChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
	}
	/**
	 * t_resizeChildren scales every child's size by the same factors, and t_moveChildren scales the
	 * positions of the immediate children, so the subtree keeps its layout. A node with no size yet
	 * has nothing to scale from.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_moveChildren){
		// Scale factors come from the old size: width 100 to 50 gives .5, so a child at x 40 moves
		// to 20. At size 0 the factor is 1.
		float t_sx=m__width!=.0f ? t_width/m__width : 1.0f;
		float t_sy=m__height!=.0f ? t_height/m__height : 1.0f;
		m__width=t_width;
		m__height=t_height;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_Node2d t_child=m_children.p_Get2(t_i);
			if(t_moveChildren){
				t_child.p_setPosition(t_child.p_x()*t_sx,t_child.p_y()*t_sy);
			}
			if(t_resizeChildren){
				// Grandchildren always scale in both position and size, whatever flags this call
				// got.
				t_child.p_setSize(t_child.p_width()*t_sx,t_child.p_height()*t_sy,true,true);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_resizeChildren,boolean t_moveChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_resizeChildren,t_moveChildren);
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	public void p_parent(c_Node2d t_parent){
		m__parent=t_parent;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	public final void p_addChild2(c_Node2d t_child,int t_zOrder){
		t_child.m__zOrder=t_zOrder;
		int t_i=m_children.p_Size();
		// Walks back past children with a higher z, so the new child goes after every child with
		// an equal z. For example, adding z 1 to z orders [0,0,2] inserts at index 2.
		while(t_i>0 && m_children.p_Get2(t_i-1).m__zOrder>t_zOrder){
			t_i-=1;
		}
		m_children.p_Insert2(t_i,t_child);
		t_child.p_parent(this);
		// Without a scene, the child gets one later, when this node's p_setScene passes it down.
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
	}
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.p_Remove3(t_child)){
			t_child.p_parent(null);
		}
	}
	/**
	 * Maps a point of this node's own space (origin at its top-left) into its parent's space.
	 */
	public final c_Point p_toParent(float t_x,float t_y){
		// Moves the anchor to the origin, rotates by the angle, then adds the position. This is
		// the order p_draw applies its transforms. For example, at angle 0, width 100, anchor .5
		// and x 200, the point 0 maps to 150.
		float t_dx=t_x-m__width*m__anchorX;
		float t_dy=t_y-m__height*m__anchorY;
		float t_c=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(m__angle*bb_std_lang.D2R);
		return new c_Point().m_Point_new2(m__x+t_c*t_dx+t_s*t_dy,m__y-t_s*t_dx+t_c*t_dy);
	}
	public final c_Point p_toScene(float t_x,float t_y){
		c_Point t_p=p_toParent(t_x,t_y);
		for(c_Node2d t_n=m__parent;t_n!=null;t_n=t_n.m__parent){
			t_p=t_n.p_toParent(t_p.m_x,t_p.m_y);
		}
		return t_p;
	}
	/**
	 * The inverse of p_toScene: a scene point in this node's own space.
	 */
	public final c_Point p_fromScene(float t_x,float t_y){
		// Works from the root down to this node, undoing each node's transform in turn. The
		// rotation here is the transpose of the one in p_toParent.
		if(m__parent!=null){
			c_Point t_p=m__parent.p_fromScene(t_x,t_y);
			t_x=t_p.m_x;
			t_y=t_p.m_y;
		}
		float t_dx=t_x-m__x;
		float t_dy=t_y-m__y;
		float t_c=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(m__angle*bb_std_lang.D2R);
		return new c_Point().m_Point_new2(t_c*t_dx-t_s*t_dy+m__width*m__anchorX,t_s*t_dx+t_c*t_dy+m__height*m__anchorY);
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,.0f,.0f);
	}
	/**
	 * Screen point test against the node's rectangle widened by t_marginX and t_marginY on each
	 * side.
	 */
	public final boolean p_containsPoint2(float t_x,float t_y,float t_marginX,float t_marginY){
		c_Point t_p=p_fromScene(t_x,t_y);
		// The edges count as inside.
		return t_p.m_x>=-t_marginX && t_p.m_x<=m__width+t_marginX && t_p.m_y>=-t_marginY && t_p.m_y<=m__height+t_marginY;
	}
	public final void p_addAction(c_Action t_action){
		// Re-adding an action that was removed clears its dead flag.
		t_action.m_isDead=false;
		m__actions.add(t_action);
	}
	public final void p_removeAction(c_Action t_action){
		t_action.m_isDead=true;
		m__actions.remove(t_action);
	}
	public final void p_removeAllActions(){
		for(c_Action t_action : m__actions){
			t_action.m_isDead=true;
		}
		m__actions.clear();
	}
	public final boolean p_hasAction(c_Action t_action){
		return m__actions.contains(t_action);
	}
	/**
	 * Steps each action, drops the finished ones, then updates the children. Callbacks may add or
	 * remove actions and children, so both are walked over copies.
	 */
	public void p_update(int t_delta){
		for(c_Action t_action : new ArrayList<c_Action>(m__actions)){
			// Skips actions that an earlier callback in this pass removed.
			if(t_action.m_isDead){
				continue;
			}
			// Steps before the done check, so the last frame moves the node and p_isDone then
			// snaps it to the end.
			t_action.p_doStep(this,t_delta);
			if(t_action.p_isDone(this,t_delta)){
				p_removeAction(t_action);
			}
		}
		// A snapshot, so children added or removed during their updates do not shift this loop.
		Object[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			((c_Node2d)t_children[t_i]).p_update(t_delta);
		}
	}
	public void p_draw(){
		// A hidden node hides its whole subtree.
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		// Children draw from the top-left corner, which matches the own space of p_toParent.
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_PopMatrix();
	}
}
