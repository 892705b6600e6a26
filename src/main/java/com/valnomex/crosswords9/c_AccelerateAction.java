/*
 * Runs as a node action: p_doStep advances speed and then position over dt milliseconds, and
 * p_isDone fires the optional callback whenever it reports done, that is, once both speed
 * components are exactly zero.
 */
package com.valnomex.crosswords9;

/**
 * Moves a node by its m_speed (units per second) while accelerating it. Speed is held inside the
 * speed bounds and position inside the position bounds; reaching a position bound stops that axis.
 * Done once the node stands still.
 */
class c_AccelerateAction extends c_Action{
	float m__accelX=.0f;
	float m__accelY=.0f;
	/**
	 * Defaults of ±2e6 leave speed and position effectively unbounded until the setters narrow
	 * them.
	 */
	float m__minSpeedX=-2e+6f;
	float m__minSpeedY=-2e+6f;
	float m__maxSpeedX=2e+6f;
	float m__maxSpeedY=2e+6f;
	float m__minX=-2e+6f;
	float m__minY=-2e+6f;
	float m__maxX=2e+6f;
	float m__maxY=2e+6f;
	c_IActionCallback m__callbackReceiver=null;
	public final c_AccelerateAction m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionCallback t_cb){
		super.m_Action_new();
		p_init5(t_accelX,t_accelY);
		m__callbackReceiver=t_cb;
		return this;
	}
	public final void p_init5(float t_accelX,float t_accelY){
		m__accelX=t_accelX;
		m__accelY=t_accelY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minSpeedX=t_minX;
		m__minSpeedY=t_minY;
		m__maxSpeedX=t_maxX;
		m__maxSpeedY=t_maxY;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minX=t_minX;
		m__minY=t_minY;
		m__maxX=t_maxX;
		m__maxY=t_maxY;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		// dt is in milliseconds, e.g. dt=16 with an acceleration of 100 adds 1.6 to the speed
		// before it is clamped.
		float t_s=(float)t_dt/1000.0f;
		c_Point t_speed=t_node.m_speed;
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m__accelX*t_s,m__minSpeedX,m__maxSpeedX);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m__accelY*t_s,m__minSpeedY,m__maxSpeedY);
		// Position moves by the speed just updated, not by the speed from the last step.
		float t_x=t_node.p_x()+t_speed.m_x*t_s;
		float t_y=t_node.p_y()+t_speed.m_y*t_s;
		// Touching a bound counts as reaching it because the tests use <= and >=; zeroing that
		// axis's speed is what lets p_isDone end the action once both axes have stopped.
		if(t_x<=m__minX || t_x>=m__maxX){
			t_x=bb_math.g_Clamp2(t_x,m__minX,m__maxX);
			t_speed.m_x=.0f;
		}
		if(t_y<=m__minY || t_y>=m__maxY){
			t_y=bb_math.g_Clamp2(t_y,m__minY,m__maxY);
			t_speed.m_y=.0f;
		}
		t_node.p_setPosition(t_x,t_y);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		// Only an exact zero counts, so a node still drifting slowly keeps the action running.
		if(t_node.m_speed.m_x==.0f && t_node.m_speed.m_y==.0f){
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
