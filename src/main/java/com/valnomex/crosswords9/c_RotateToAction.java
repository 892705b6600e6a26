/*
 * Rotates a node to a target angle at a given speed in degrees per second, taking the shorter way
 * round. `p_init8` works out the direction, the unsigned arc and the duration in milliseconds.
 * `p_doStep` adds elapsed time and sets a tweened angle. `p_isDone` snaps to the final angle once
 * the time is used up and notifies the callback.
 */
package com.valnomex.crosswords9;

class c_RotateToAction extends c_Action{
	float m__finalAngle=.0f;
	float m__startAngle=.0f;
	float m__delta=.0f;
	float m__angularVelocity=.0f;
	int m__timeMs=0;
	int m__elapsedTime=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	public final void p_init8(c_Node2d t_node,float t_finalAngle,float t_speed,c_IActionCallback t_callbackReceiver,int t_tween){
		m__finalAngle=bb_utilities.g_normalizeAngle(t_finalAngle);
		m__startAngle=t_node.p_angle();
		m__delta=m__finalAngle-m__startAngle;
		// pick the shorter rotation direction
		int t_dir;
		// With start 350 and final 10, the raw delta is -340. That is neither above 180 nor in
		// (-180,0), so the direction is +1, and the arc becomes 10+(360-350)=20.
		if(!(m__delta>180.0f)){
			if(m__delta>-180.0f && m__delta<0.0f){
				t_dir=-1;
			}else{
				t_dir=1;
			}
		}else{
			t_dir=-1;
		}
		if(t_dir==-1){
			if(m__startAngle>=m__finalAngle){
				m__delta=m__startAngle-m__finalAngle;
			}else{
				m__delta=m__startAngle+(360.0f-m__finalAngle);
			}
		}else{
			if(m__startAngle<=m__finalAngle){
				m__delta=m__finalAngle-m__startAngle;
			}else{
				m__delta=m__finalAngle+(360.0f-m__startAngle);
			}
		}
		// Dividing by 1000 gives degrees per millisecond. For example, a 20-degree arc at 90 deg/s
		// takes 20/0.09, which truncates to 222 ms.
		m__angularVelocity=bb_math.g_Abs2(t_speed/1000.0f);
		m__timeMs=(int)(m__delta/m__angularVelocity);
		m__elapsedTime=0;
		// The direction sign goes into velocity and delta only after the duration is computed, so
		// the duration stays positive.
		m__angularVelocity=m__angularVelocity*(float)t_dir;
		m__delta=m__delta*(float)t_dir;
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tween;
	}
	public final c_RotateToAction m_RotateToAction_new(c_Node2d t_node,float t_finalAngle,float t_speed,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init8(t_node,t_finalAngle,t_speed,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_RotateToAction m_RotateToAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setAngle(m__finalAngle);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		t_node.p_setAngle(bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startAngle,m__delta,m__timeMs));
	}
}
