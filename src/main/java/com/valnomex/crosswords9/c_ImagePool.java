package com.valnomex.crosswords9;

import java.util.HashMap;

/**
 * Loads each image path once and hands out the same image afterwards.
 */
class c_ImagePool{
	HashMap<String,c_Image> m__images=new HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	/**
	 * t_group is kept for the callers' signature; images are cached by path alone.
	 */
	public final c_Image p_getCached(String t_path,String t_group,int t_frameCount,int t_flags){
		// The first caller's frame count and flags decide the cached image; later calls get that
		// same image.
		c_Image t_image=m__images.get(t_path);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frameCount,t_flags);
			m__images.put(t_path,t_image);
		}
		return t_image;
	}
}
