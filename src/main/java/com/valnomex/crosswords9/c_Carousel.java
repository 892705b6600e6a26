/*
 * Implements a touch-driven carousel that scrolls a row or column of equal-size tiles along one
 * axis. The tiles sit end to end inside a child scroll layer, and scrolling moves that layer
 * between a back and a forward limit. p_receiveInput polls touch 0 each frame. A press inside the
 * bounds records the start and stops any fling. Holding drags the layer once motion along the axis
 * passes the director's scroll threshold. On release it either starts a friction fling, if the
 * last drag segment was fast enough, or reports a tap on the tile under the finger to the
 * callback. Arrows track the position after drags and when the fling ends.
 */
package com.valnomex.crosswords9;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isVertical=false;
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	float m_speedThreshold=.0f;
	c_ArrayList4 m_tiles=new c_ArrayList4().m_ArrayList_new();
	float m_scrollLimitExtension=.0f;
	float m_forwardScrollLimit=.0f;
	float m_backScrollLimit=.0f;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	boolean m_enabled=true;
	boolean m_hadTouch=false;
	float m_downX=.0f;
	float m_downY=.0f;
	int m_downMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	float m_scrollLayerPos=.0f;
	/**
	 * Seconds a fling takes to decay to zero speed, since the friction's acceleration is the
	 * launch speed divided by this value.
	 */
	float m_slowdownTime=1.5f;
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_width,float t_height,boolean t_isVertical){
		super.m_Node2d_new();
		m_isVertical=t_isVertical;
		m_id=t_id;
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_scrollLayer=new c_Node2d().m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(.0f,.0f);
		m_scrollLayer.p_setPosition(.0f,.0f);
		p_addChild(m_scrollLayer);
		m_friction=new c_AccelerateAction().m_AccelerateAction_new(.0f,.0f,this);
		// flick speed (per second) needed for inertial scrolling: 5% of the screen diagonal
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Layer positions run from the back limit up to the forward limit. For example, a width of
	 * 300, four tiles of 100 and no extension give a back limit of 300-400 = -100, so the range is
	 * [-100, 0]. With two tiles the back limit would be +100, above the forward limit, so it is
	 * pulled down to 0 and the content cannot scroll.
	 */
	public final void p_updateScrollLimits(float t_tileSize){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-t_tileSize*(float)m_tiles.p_Size()-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-t_tileSize*(float)m_tiles.p_Size()-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	/**
	 * Each tile is placed at the current count times its own size, so tiles line up only if all
	 * share one size. The limits are recomputed from the newest tile's size.
	 */
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(.0f,.0f);
		if(m_isVertical){
			t_tile.p_setPosition(.0f,(float)m_tiles.p_Size()*t_tile.p_height());
		}else{
			t_tile.p_setPosition((float)m_tiles.p_Size()*t_tile.p_width(),.0f);
		}
		m_tiles.p_Add2(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}
	/**
	 * The back arrow shows when the layer has moved below its start position. The forward arrow
	 * shows while there is still room to scroll towards the back limit.
	 */
	public final void p_setArrowVisibility(float t_position){
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_position<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_position>m_backScrollLimit);
		}
	}
	/**
	 * Every drag goes through this clamp, so a drag cannot move the layer outside the limits.
	 */
	public final void p_setScrollPosition(float t_position){
		float t_clamped=bb_math.g_Clamp2(t_position,m_backScrollLimit,m_forwardScrollLimit);
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_clamped);
		}else{
			m_scrollLayer.p_setPosition(t_clamped,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_clamped);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_x,float t_y){
		m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
	}
	/**
	 * Returns true when this frame's touch was consumed: a press inside the bounds, an active
	 * drag, or a tap that hit a tile.
	 */
	public final boolean p_receiveInput(){
		if(p_visible() && m_enabled){
			float t_mx=bb_input.g_TouchX(0);
			float t_my=bb_input.g_TouchY(0);
			if(bb_input.g_TouchHit(0)!=0){
				if(!p_containsPoint(t_mx,t_my)){
					return false;
				}
				m_hadTouch=true;
				m_downX=t_mx;
				m_downY=t_my;
				m_downMs=bb_app.g_Millisecs();
				m_lastDownX=m_downX;
				m_lastDownY=m_downY;
				// The previous and last samples all start at the press point, so the release-speed
				// check measures from here if the drag has only one sample.
				m_prevDownX=m_downX;
				m_prevDownY=m_downY;
				m_lastDownMs=m_downMs;
				m_prevDownMs=m_downMs;
				m_moveDetected=false;
				// Removing the running fling lets a new press catch the layer, and the drag then
				// starts from where it stopped.
				m_scrollLayer.p_removeAction(m_friction);
				if(m_isVertical){
					m_scrollLayerPos=m_scrollLayer.p_y();
				}else{
					m_scrollLayerPos=m_scrollLayer.p_x();
				}
				return true;
			}else{
				if(m_hadTouch){
					if(bb_input.g_TouchDown(0)!=0){
						float t__mx=t_mx-m_downX;
						float t__my=t_my-m_downY;
						// Only motion along the scroll axis counts. Once a move is detected it
						// stays set until the next press, so a drag cannot later turn into a tap.
						if(!m_moveDetected && (!m_isVertical && bb_math.g_Abs2(t__mx)>bb_director.g_scrollThreshold || m_isVertical && bb_math.g_Abs2(t__my)>bb_director.g_scrollThreshold)){
							m_moveDetected=true;
						}
						if(m_moveDetected){
							if(m_isVertical){
								// The offset is measured from the press point and added to the
								// position saved at the press. It is not added step by step, so
								// clamping at a limit loses no distance.
								p_setScrollPosition(m_scrollLayerPos+t__my);
								// This shifts the two most recent samples. On release the speed
								// check uses the distance and time since the older one, not since
								// the press.
								m_prevDownY=m_lastDownY;
								m_prevDownMs=m_lastDownMs;
								m_lastDownY=t_my;
								m_lastDownMs=bb_app.g_Millisecs();
							}else{
								p_setScrollPosition(m_scrollLayerPos+t__mx);
								m_prevDownX=m_lastDownX;
								m_prevDownMs=m_lastDownMs;
								m_lastDownX=t_mx;
								m_lastDownMs=bb_app.g_Millisecs();
							}
						}
						return m_moveDetected;
					}else{
						if(m_moveDetected){
							// tt is the time of the whole gesture and pt is the time since the
							// older recent sample. pt decides whether to fling, while tt sets the
							// launch speed as an average over the whole drag.
							float t_tt=(float)(bb_app.g_Millisecs()-m_downMs)/1000.0f;
							float t_pt=(float)(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
							if(m_isVertical){
								if(bb_math.g_Abs2(t_my-m_prevDownY)/t_pt>m_speedThreshold){
									m_scrollLayer.m_speed.m_x=.0f;
									m_scrollLayer.m_speed.m_y=(t_my-m_downY)/t_tt;
									// Acceleration opposes the speed and is scaled so speed
									// reaches zero in m_slowdownTime seconds. For example, 600
									// px/s gives -400 px/s² and stops after 1.5 s.
									m_friction.p_init5(.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
									// friction may slow the layer down to zero but never reverse it
									float t_minY=-2e+6f;
									float t_maxY=.0f;
									if(m_scrollLayer.m_speed.m_y>0.0f){
										t_minY=.0f;
										t_maxY=2e+6f;
									}
									// ±2e6 acts as "no bound" on the axes that are not clamped.
									m_friction.p_setSpeedBounds(-2e+6f,t_minY,2e+6f,t_maxY);
									m_friction.p_setPositionBounds(-2e+6f,m_backScrollLimit,2e+6f,m_forwardScrollLimit);
									m_scrollLayer.p_addAction(m_friction);
								}
							}else{
								if(bb_math.g_Abs2(t_mx-m_prevDownX)/t_pt>m_speedThreshold){
									m_scrollLayer.m_speed.m_x=(t_mx-m_downX)/t_tt;
									m_scrollLayer.m_speed.m_y=.0f;
									m_friction.p_init5(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0.0f);
									float t_minX=-2e+6f;
									if(m_scrollLayer.m_speed.m_x>0.0f){
										t_minX=.0f;
									}
									float t_maxX=.0f;
									if(m_scrollLayer.m_speed.m_x>0.0f){
										t_maxX=2e+6f;
									}
									m_friction.p_setSpeedBounds(t_minX,-2e+6f,t_maxX,2e+6f);
									m_friction.p_setPositionBounds(m_backScrollLimit,-2e+6f,m_forwardScrollLimit,2e+6f);
									m_scrollLayer.p_addAction(m_friction);
								}
							}
						}else{
							// Without a detected move the release is a tap. The first tile
							// containing the release point receives it, in release coordinates.
							if(p_containsPoint(m_downX,m_downY)){
								for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
									c_Node2d t_tile=m_tiles.p_Get2(t_i);
									if(t_tile.p_containsPoint(t_mx,t_my)){
										p_returnTileTap(t_tile,t_mx,t_my);
										m_hadTouch=false;
										return true;
									}
								}
							}
						}
						// A release that flings, or that taps no tile, ends the gesture without
						// consuming input.
						m_hadTouch=false;
					}
				}
				return false;
			}
		}
		return false;
	}
	/**
	 * Fling movement does not pass through p_setScrollPosition, so the arrows are refreshed here
	 * from the layer's final position.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		float t_scrollPos=m_scrollLayer.p_x();
		if(m_isVertical){
			t_scrollPos=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_scrollPos);
	}
}
