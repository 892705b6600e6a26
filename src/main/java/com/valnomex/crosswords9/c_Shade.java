/*
 * A black square sprite used as a dimming layer. It shows or hides instantly, or fades to 0.85
 * alpha and back over 0.25 when fading is enabled.
 */
package com.valnomex.crosswords9;

class c_Shade extends c_Sprite implements c_IActionCallback{
	boolean m_withFade=false;
	public final c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		m_withFade=t_withFade;
		if(t_withFade){
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final c_Shade m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_show){
		// Clearing running actions first stops an unfinished fade from competing with the new one.
		p_removeAllActions();
		if(t_show){
			p_visible2(true);
			if(m_withFade){
				p_addAction(new c_FadeAction().m_FadeAction_new(this,0.85f,0.25f,null));
			}
		}else{
			if(m_withFade){
				// The shade passes itself as the callback, so `p_onActionComplete` hides it only
				// after the fade-out reaches zero alpha.
				p_addAction(new c_FadeAction().m_FadeAction_new(this,0.0f,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		p_visible2(false);
	}
}
