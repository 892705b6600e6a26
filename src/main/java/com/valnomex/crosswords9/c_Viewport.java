/*
 * A scene-sized node whose position is kept within the scene's viewport bounds.
 */
package com.valnomex.crosswords9;

class c_Viewport extends c_Node2d
{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float t_x,float t_y){
		// Each axis is clamped independently to the scene's min and max viewport values, so a
		// scene must be set first.
		float t_tx=bb_math.g_Clamp2(t_x,p_scene().m_minViewportX,p_scene().m_maxViewportX);
		float t_ty=bb_math.g_Clamp2(t_y,p_scene().m_minViewportY,p_scene().m_maxViewportY);
		super.p_setPosition(t_tx,t_ty);
	}
	public final void p_setScene(c_Scene t_scene){
		super.p_setScene(t_scene);
		p_setSize(t_scene.p_width(),t_scene.p_height(),true,true);
	}
}
