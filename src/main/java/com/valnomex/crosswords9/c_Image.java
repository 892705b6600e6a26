package com.valnomex.crosswords9;

import android.graphics.Bitmap;

/**
 * A loaded bitmap cut into equal frames side by side, with a handle: the point of the image that
 * lands on the drawing position.
 */
class c_Image{
	static int m_DefaultFlags;
	Bitmap m_surface=null;
	int m_width=0;
	int m_height=0;
	float m_tx=.0f;
	float m_ty=.0f;
	c_Frame[] m_frames=new c_Frame[0];
	public final c_Image m_Image_new(Bitmap t_surface,int t_nframes){
		m_surface=t_surface;
		// Integer division: a 302-wide strip of 3 frames gives frames 100 wide, and the last 2
		// columns are unused.
		m_width=t_surface.getWidth()/t_nframes;
		m_height=t_surface.getHeight();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new c_Frame().m_Frame_new(t_i*m_width,0);
		}
		return this;
	}
	public final float p_Width(){
		return (float)m_width;
	}
	public final float p_Height(){
		return (float)m_height;
	}
	public final void p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
	}
}
