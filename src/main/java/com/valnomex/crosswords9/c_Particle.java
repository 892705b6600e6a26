package com.valnomex.crosswords9;

/**
 * One emitted sprite. While visible and owned by an emitter it moves by m_speed (per ms), slows by
 * friction, grows and fades; when its life ends, its size is gone or it is fully faded, it hides
 * and goes back to its emitter's pool.
 */
class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_angularVelocity=.0f;
	int m_elapsed=0;
	float m_fadeRate=.0f;
	float m_friction=.0f;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_lifeSpan=0;
	public final c_Particle m_Particle_new(c_Image t_image,c_Emitter t_emitter){
		super.m_Sprite_new(t_image);
		m_emitter=t_emitter;
		return this;
	}
	public final void p_update(int t_dt){
		if(!p_visible() || m_emitter==null){
			return;
		}
		m_elapsed+=t_dt;
		// The next size and alpha are worked out first, so the end test sees the values this step
		// would set.
		float t_w=p_width()+m_growthX*(float)t_dt;
		float t_h=p_height()+m_growthY*(float)t_dt;
		float t_alpha=p_alpha()+m_fadeRate*(float)t_dt;
		if(m_elapsed>=m_lifeSpan || t_w<=.0f || t_h<=.0f || t_alpha<=.0f){
			// Hidden before recycling, so it stops updating until the emitter shows it again.
			p_visible2(false);
			m_emitter.p_recycleParticle(this);
			return;
		}
		// Clamped at 0, so a large friction stops the particle instead of reversing it. For
		// example, friction .01 and dt 16 give .84.
		float t_damping=bb_math.g_Max2(.0f,1.0f-m_friction*(float)t_dt);
		m_speed.m_x=(m_speed.m_x+m_accelX*(float)t_dt)*t_damping;
		m_speed.m_y=(m_speed.m_y+m_accelY*(float)t_dt)*t_damping;
		p_setPosition(p_x()+m_speed.m_x*(float)t_dt,p_y()+m_speed.m_y*(float)t_dt);
		p_setAngle(p_angle()+m_angularVelocity*(float)t_dt);
		p_setSize(t_w,t_h,true,true);
		p_setAlpha(t_alpha,true);
	}
}
