/*
 * Spawns particles as siblings of the emitter under its parent node, reusing them from a pool that
 * callers may share. The setters store tunings. p_update accumulates elapsed time, works out how
 * many particles are due, takes each one from the pool or creates and attaches a new one, and has
 * p_prepareParticle randomize it. p_recycleParticle returns a particle to the pool and lowers the
 * live count that the live cap depends on.
 */
package com.valnomex.crosswords9;

class c_Emitter extends c_Node2d{
	c_Image m_particleImage=null;
	float m_particleWidth=.0f;
	float m_particleHeight=.0f;
	int m__particleLife=0;
	float m_particleAlpha=.0f;
	float m__emissionRate=.0f;
	c_ArrayList11 m__particlePool=null;
	c_Node2d m_pinToNode=null;
	float m_sizeVarRelative=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__emissionRateVar=.0f;
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	float m__friction=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__lifeVar=0;
	int m_emittedParticleCount=0;
	int m__startDelay=0;
	boolean m_emitting=false;
	int m_maxLiveParticles=0;
	int m_liveParticleCount=0;
	int m__timeSinceLastEmittedParticle=0;
	float m_particleAngle=.0f;
	float m_particleAngleVar=.0f;
	float m__particleAngularVelocity=.0f;
	float m__angularVelocityVar=.0f;
	float m_alphaVar=.0f;
	float m_emissionAngle=.0f;
	float m__gravityX=.0f;
	float m__gravityY=.0f;
	float m_emissionDistance=.0f;
	float m_distanceVar=.0f;
	public c_Emitter(){
	}
	/**
	 * The emitter itself is hidden, and the defaults are image-sized particles, life 10000, alpha
	 * 1 and emission rate 0.01. A null pool gets a fresh private list.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image,c_ArrayList11 t_pool,c_Node2d t_pinToNode){
		super.m_Node2d_new();
		p_visible2(false);
		this.m_particleImage=t_image;
		this.m_particleWidth=t_image.p_Width();
		this.m_particleHeight=t_image.p_Height();
		this.m__particleLife=10000;
		this.m_particleAlpha=1.0f;
		this.m__emissionRate=0.01f;
		if(t_pool!=null){
			this.m__particlePool=t_pool;
		}else{
			this.m__particlePool=new c_ArrayList11().m_ArrayList_new();
		}
		this.m_pinToNode=t_pinToNode;
		return this;
	}
	public final c_Emitter m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Width fills both dimensions, so particles are square; sizeVar is relative, and each particle
	 * is scaled by 1 + getVar(sizeVar).
	 */
	public final void p_setParticleSize(float t_width,float t_sizeVar){
		this.m_particleWidth=t_width;
		this.m_particleHeight=t_width;
		this.m_sizeVarRelative=t_sizeVar;
	}
	/**
	 * Rates are multiplied by 0.001 so they apply per unit of the time passed to p_update, which
	 * is the unit lifespans and delays hold after their times-1000 conversion.
	 */
	public final void p_setFadeRate(float t_rate,float t_rateVar){
		this.m__fadeRate=t_rate*0.001f;
		this.m__fadeRateVar=t_rateVar*0.001f;
	}
	public final void p_setEmissionRate(float t_rate,float t_rateVar){
		this.m__emissionRate=t_rate*0.001f;
		this.m__emissionRateVar=t_rateVar*0.001f;
	}
	public final void p_setParticleSpeed(float t_speed,float t_speedVar){
		this.m__particleSpeed=t_speed*0.001f;
		this.m__speedVar=t_speedVar*0.001f;
	}
	public final void p_setFriction(float t_f){
		this.m__friction=t_f*0.001f;
	}
	public final void p_setParticleGrowthRate(float t_rateX,float t_rateY){
		this.m__particleGrowthX=t_rateX*0.001f;
		this.m__particleGrowthY=t_rateY*0.001f;
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		p_setParticleGrowthRate(t_rate,t_rate);
	}
	public final void p_setParticleLifespan(float t_lifespan,float t_lifespanVar){
		this.m__particleLife=(int)(t_lifespan*1000.0f);
		this.m__lifeVar=(int)(t_lifespanVar*1000.0f);
	}
	public final c_Node2d p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Before reparenting, removes from the old parent every particle whose emitter is this one,
	 * drops it from the pool and clears its link. t_i steps back because each removal shifts the
	 * next child into the current index.
	 */
	public final void p_parent(c_Node2d t_value){
		if(p_parent2()!=null){
			for(int t_i=0;t_i<p_parent2().m_children.p_Size();t_i=t_i+1){
				c_Particle t_p=bb_std_lang.as(c_Particle.class,p_parent2().m_children.p_Get2(t_i));
				if(t_p!=null && t_p.m_emitter==this){
					p_parent2().p_removeChild(t_p);
					this.m__particlePool.p_Remove4(t_p);
					t_p.m_emitter=null;
					t_i=t_i-1;
				}
			}
		}
		super.p_parent(t_value);
	}
	/**
	 * Requires a parent: hidden particles are added to it at the emitter's z-order and pooled, so
	 * later emission needs no allocation.
	 */
	public final void p_cacheParticles(int t_numParticlesToCache){
		for(int t_i=0;t_i<t_numParticlesToCache;t_i=t_i+1){
			c_Particle t_p=new c_Particle().m_Particle_new(this.m_particleImage,this);
			t_p.p_visible2(false);
			p_parent2().p_addChild2(t_p,p_zOrder());
			this.m__particlePool.p_Add9(t_p);
		}
	}
	public final void p_setStartDelay(float t_delay){
		this.m__startDelay=(int)(t_delay*1000.0f);
	}
	/**
	 * Returns base times (1 - r), with r coming from g_Rnd3(2.0); a base of 0 always gives 0, so
	 * variations left unset add no jitter.
	 */
	public static float m_getVar(float t_base){
		return (1.0f-bb_random.g_Rnd3(2.0f))*t_base;
	}
	public final void p_prepareParticle(c_Particle t_particle){
		float t_sizeVar=1.0f+m_getVar(this.m_sizeVarRelative);
		t_particle.p_setSize(this.m_particleWidth*t_sizeVar,this.m_particleHeight*t_sizeVar,true,true);
		t_particle.m_growthX=this.m__particleGrowthX;
		t_particle.m_growthY=this.m__particleGrowthY;
		t_particle.m_elapsed=0;
		t_particle.m_lifeSpan=(int)((float)(this.m__particleLife)+m_getVar((float)(this.m__lifeVar)));
		t_particle.p_setAngle(p_angle()+this.m_particleAngle+m_getVar(this.m_particleAngleVar));
		t_particle.m_angularVelocity=this.m__particleAngularVelocity+m_getVar(this.m__angularVelocityVar);
		t_particle.p_setAlpha(this.m_particleAlpha+m_getVar(this.m_alphaVar),true);
		t_particle.m_fadeRate=this.m__fadeRate+m_getVar(this.m__fadeRateVar);
		float t_angle=p_angle()+this.m_emissionAngle+m_getVar(this.m_emissionAngleVar);
		float t_speed=this.m__particleSpeed+m_getVar(this.m__speedVar);
		// Angle is in degrees and y is negated: at 90 degrees and speed 0.2, x is about 0 and y is
		// -0.2.
		t_particle.m_speed.m_x=(float)Math.cos((bb_std_lang.D2R)*t_angle)*t_speed;
		t_particle.m_speed.m_y=-t_speed*(float)Math.sin(bb_std_lang.D2R*t_angle);
		t_particle.m_accelX=this.m__gravityX;
		t_particle.m_accelY=this.m__gravityY;
		t_particle.m_friction=this.m__friction;
	}
	public final void p_update(int t_time){
		super.p_update(t_time);
		if(!this.m_emitting){
			return;
		}
		// Blocks emission while the delay, counted down by elapsed time, is still >= 0, so even a
		// zero delay skips one update.
		if(this.m__startDelay>=0){
			this.m__startDelay-=t_time;
			return;
		}
		// A cap of zero means no limit; hitting the live cap only pauses emission, while hitting
		// the total cap ends it.
		if(this.m_maxLiveParticles>0 && this.m_liveParticleCount>=this.m_maxLiveParticles){
			return;
		}
		if(this.m_maxEmittedParticles>0 && this.m_emittedParticleCount>=this.m_maxEmittedParticles){
			this.m_emitting=false;
			return;
		}
		this.m__timeSinceLastEmittedParticle+=t_time;
		// At rate 0.01 and 16-unit updates, the seventh update gives 112 * 0.01 = 1.12, so one
		// particle is emitted and the counter resets, dropping the fraction.
		int t_itemsToEmit=(int)((this.m__emissionRate+m_getVar(this.m__emissionRateVar))*(float)(this.m__timeSinceLastEmittedParticle));
		if(t_itemsToEmit>0){
			this.m__timeSinceLastEmittedParticle=0;
			for(int t_i=0;t_i<t_itemsToEmit;t_i=t_i+1){
				c_Particle t_particle;
				// Pooled particles are already children of the parent, so reuse only restores the
				// emitter link and visibility.
				if(this.m__particlePool.p_Size()>0){
					t_particle=this.m__particlePool.p_RemoveLast();
					t_particle.m_emitter=this;
					t_particle.p_visible2(true);
				}else{
					t_particle=new c_Particle().m_Particle_new(this.m_particleImage,this);
					p_parent2().p_addChild2(t_particle,p_zOrder());
				}
				p_prepareParticle(t_particle);
				if(this.m_emissionDistance==0.0f){
					t_particle.p_setPosition(p_x(),p_y());
				}else{
					float t_dist=this.m_emissionDistance+m_getVar(this.m_distanceVar);
					// The offset angle ignores the emitter's own angle and draws its own
					// variation, separate from the velocity direction.
					float t_angle=this.m_emissionAngle+m_getVar(this.m_emissionAngleVar);
					t_particle.p_setPosition(p_x()+(float)Math.cos(bb_std_lang.D2R*t_angle)*t_dist,p_y()-t_dist*(float)Math.sin(t_angle*bb_std_lang.D2R));
				}
				this.m_liveParticleCount+=1;
				if(this.m_maxEmittedParticles>0){
					this.m_emittedParticleCount+=1;
					if(this.m_emittedParticleCount>=this.m_maxEmittedParticles){
						this.m_emitting=false;
						return;
					}
				}
				if(this.m_maxLiveParticles>0 && this.m_liveParticleCount>=this.m_maxLiveParticles){
					return;
				}
			}
		}
	}
	public final void p_recycleParticle(c_Particle t_particle){
		this.m__particlePool.p_Add9(t_particle);
		this.m_liveParticleCount-=1;
		t_particle.m_emitter=null;
	}
}
