/*
 * A scene node that draws an image scaled to the node's size, optionally tinted and mirrored, then
 * draws its children. The image scale is worked out again on every resize. The node's anchor sets
 * both where the image handle sits and where the children are placed.
 */
package com.valnomex.crosswords9;

class c_Sprite extends c_Node2d
{
	c_Image m__image=null;
	float m__imgScaleX=1.0f;
	float m__imgScaleY=1.0f;
	int m__firstFrame=0;
	float m__frameDelay=0.0f;
	boolean m__isLooping=true;
	boolean m__mustRestoreOriginal=false;
	boolean m__hasCustomColor=false;
	/**
	 * Tint as red, green and blue, used only while m__hasCustomColor is set.
	 */
	int[] m__color=new int[3];
	boolean m_mirrorY=false;
	boolean m_mirrorX=false;
	//sprite only
	int m__frameIndex=0;
	public final void p_setSize(float t_newWidth,float t_newHeight,boolean t_includingChildren,boolean t_updateImmediateChildren){
		super.p_setSize(t_newWidth,t_newHeight,t_includingChildren,t_updateImmediateChildren);
		// Scale is the target size over the image size. For example, a 64-wide image set to 32
		// wide draws at 0.5.
		if(m__image!=null){
			m__imgScaleX=t_newWidth/m__image.p_Width();
			m__imgScaleY=t_newHeight/m__image.p_Height();
		}
	}
	public final void p_setImage(c_Image t_image,boolean t_includingChildren,boolean t_updateImmediateChildren){
		m__image=t_image;
		// Resets the node to the image's own size, so both scales return to 1.
		p_setSize(t_image.p_Width(),t_image.p_Height(),t_includingChildren,t_updateImmediateChildren);
	}
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final void p_setFPS(float t_fps){
		// Milliseconds per frame, so 20 fps gives 50.
		m__frameDelay=1000.0f/t_fps;
	}
	public final c_Sprite m_Sprite_new2(c_Image t_image,float t_fps,int t_firstFrame,boolean t_loopIt,boolean t_restoreStatus){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		m__firstFrame=t_firstFrame;
		p_setFPS(t_fps);
		m__isLooping=t_loopIt;
		m__mustRestoreOriginal=t_restoreStatus;
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		// Asks for a redraw only when the change can be seen.
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setColor2(int[] t_c){
		p_setColor(t_c[0],t_c[1],t_c[2]);
	}
	public final void p_clearColor(){
		p_setColor(255,255,255);
		m__hasCustomColor=false;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_a=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PushMatrix();
			// Offset from the anchor to the node's centre, so the flip happens about the centre
			// and the sprite stays in place.
			float t_cX=p_width()*(0.5f-p_anchorX());
			float t_cY=p_height()*(0.5f-p_anchorY());
			bb_graphics.g_Translate(t_cX,t_cY);
			if(m_mirrorX){
				// m_mirrorX negates the vertical axis and m_mirrorY negates the horizontal one.
				bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(m_mirrorY){
				bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphics.g_Translate(-t_cX,-t_cY);
		}
		// Putting the handle at the image's anchor point makes the node position mark that point.
		m__image.p_SetHandle(m__image.p_Width()*p_anchorX(),m__image.p_Height()*p_anchorY());
		if(m__hasCustomColor){
			bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
		}
		bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,this.m__frameIndex);
		if(m__hasCustomColor){
			// Back to white so later draws are not tinted.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		// Popped before the children are drawn, so they are not mirrored.
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PopMatrix();
		}
		// Moves the origin to the node's top-left corner, the space the children are positioned
		// in.
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int t_i=0;t_i<this.m_children.p_Size();t_i=t_i+1){
			this.m_children.p_Get2(t_i).p_draw();
		}
		// Restores the alpha and the matrix saved on entry for the caller.
		bb_graphics.g_SetAlpha(t_a);
		bb_graphics.g_PopMatrix();
	}
}
