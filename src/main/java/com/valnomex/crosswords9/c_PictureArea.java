/*
 * Shows a framed photo in a fixed-size area and lets a touch zoom it to nearly full screen and
 * back. p_changeState moves the frame out of this node into the puzzle scene and starts move,
 * scale and optional rotate actions. p_onActionComplete finishes each step. The state field gates
 * both methods, so input is swallowed while an animation runs.
 */
package com.valnomex.crosswords9;

class c_PictureArea extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver{
	c_PuzzleScene m_puzzleScene=null;
	c_Sprite m_frame=null;
	c_Sprite m_photo=null;
	
	/**
	 * 0 resting in the area, 2 zooming in, 1 zoomed, 3 zooming out; only p_changeState and
	 * p_onActionComplete change it.
	 */
	int m_state=0;
	float m_origHeight=.0f;
	float m_startX=.0f;
	float m_startY=.0f;
	boolean m_needsRotation=false;
	public final c_PictureArea m_PictureArea_new(float t_width,float t_height,
	c_PuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		m_puzzleScene=t_puzzleScene;
		p_setSize(t_width,t_height,true,true);
		m_frame=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_frame.p_setPosition(t_width*.5f,t_height*.5f);
		p_addChild(m_frame);
		return this;
	}
	public final c_PictureArea m_PictureArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setPhoto(String t_fileName){
		c_Image t_img=bb_graphics.g_LoadImage(t_fileName,1,c_Image.m_DefaultFlags);
		if(m_photo==null){
			m_photo=(new c_Sprite()).m_Sprite_new(t_img);
			m_frame.p_addChild(m_photo);
		}else{
			m_photo.p_setImage(t_img,true,true);
		}
		// Padding is 0.8% of device height, at least 1. The photo takes the smaller fit ratio, so
		// it fits the area less two pads, and the frame then wraps it. For example, area 300x200,
		// pad 8 and photo 600x300 give min(184/300, 284/600)=0.473, a photo of about 284x142 and a
		// frame of 300x158.
		float t_pad=bb_math.g_Max2(1.0f,(float)(bb_app.g_DeviceHeight())*.008f);
		m_photo.p_resizeBy2(bb_math.g_Min2((p_height()-t_pad*2.0f)/m_photo.p_height(),(p_width()-t_pad*2.0f)/m_photo.p_width()),true,true);
		m_frame.p_setSize(m_photo.p_width()+t_pad*2.0f,m_photo.p_height()+t_pad*2.0f,false,false);
		m_photo.p_setPosition(m_frame.p_width()*.5f,m_frame.p_height()*.5f);
	}
	public final void p_changeState(){
		if(m_state==0){
			m_state=2;
			// Height and scene position are saved for the zoom-out. The position is converted
			// through this node, so it is taken before the frame is detached.
			m_origHeight=m_frame.p_height();
			c_Point t_pt=p_toScene(m_frame.p_x(),m_frame.p_y());
			m_startX=t_pt.m_x;
			m_startY=t_pt.m_y;
			p_removeChild(m_frame);
			m_puzzleScene.p_showZoomedClue(m_frame,true);
			m_frame.p_setPosition(t_pt.m_x,t_pt.m_y);
			// Only the move action passes this as callback, so its completion alone advances the
			// state.
			m_frame.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(m_frame,(float)(bb_app.g_DeviceWidth())*.5f,(float)(bb_app.g_DeviceHeight())*.5f,500,this,23));
			if(m_needsRotation){
				m_frame.p_addAction((new c_RotateToAction()).m_RotateToAction_new(m_frame,-90.0f,360.0f,null,0));
				// The frame ends turned, so device height is matched against its width and device
				// width against its height, with a 5% margin.
				m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(m_frame,bb_math.g_Min2(((float)(bb_app.g_DeviceHeight())*.95f)/m_frame.p_width(),((float)(bb_app.g_DeviceWidth())*.95f)/m_frame.p_height()),500,null,23));
			}else{
				m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(m_frame,bb_math.g_Min2(((float)(bb_app.g_DeviceWidth())*.95f)/m_frame.p_width(),((float)(bb_app.g_DeviceHeight())*.95f)/m_frame.p_height()),500,null,23));
			}
		}else if(m_state==1){
			m_state=3;
			m_frame.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(m_frame,m_startX,m_startY,500,this,22));
			if(m_needsRotation){
				m_frame.p_addAction((new c_RotateToAction()).m_RotateToAction_new(m_frame,.0f,180.0f,null,22));
			}
			// Scaling by saved height over current height brings the frame back to its pre-zoom
			// size.
			m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(m_frame,m_origHeight/m_frame.p_height(),500,null,22));
		}
	}
	public final boolean p_receiveInput(){
		if(m_state>1){
			return true;
		}
		if(m_state==1){
			if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
				p_changeState();
				return true;
			}
		}
		if(bb_input.g_TouchHit(0)!=0 && m_frame.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			p_changeState();
			return true;
		}
		return false;
	}
	/**
	 * After zoom-out the frame is given back to this node, centred and refitted to the area.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(m_state==2){
			m_state=1;
		}else if(m_state==3){
			m_state=0;
			m_puzzleScene.p_showZoomedClue(m_frame,false);
			p_addChild(m_frame);
			m_frame.p_setPosition(p_width()*.5f,p_height()*.5f);
			m_frame.p_resizeBy2(bb_math.g_Min2(p_height()/m_frame.p_height(),p_width()/m_frame.p_width()),true,true);
		}
	}
}
