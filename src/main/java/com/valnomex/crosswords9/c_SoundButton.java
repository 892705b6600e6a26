/*
 * A square toggle button showing a sound-on or sound-off icon. A touch inside it flips the sound
 * manager's enabled flag and swaps the icon to match.
 */
package com.valnomex.crosswords9;

class c_SoundButton extends c_Node2d implements c_IUserInputReceiver
{
	c_Sprite m_icon=null;
	public final c_Image p_chooseImage(){
		if(bb_director.g_soundManager.p_soundEnabled2()){
			return bb_director.g_imagePool.p_getCached("images/sound_on.png","",1,c_Image.m_DefaultFlags);
		}
		return bb_director.g_imagePool.p_getCached("images/sound_off.png","",1,c_Image.m_DefaultFlags);
	}
	public final void p_changeImage(){
		// The first call creates the icon and centres it in the button. Later calls only swap its
		// image, and that resets the icon to the image's own size.
		if(m_icon==null){
			m_icon=(new c_Sprite().m_Sprite_new(p_chooseImage()));
			p_addChild(this.m_icon);
			m_icon.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		}else{
			m_icon.p_setImage(p_chooseImage(),true,true);
		}
		// Passes the factor that takes the reset icon to 80% of the button height. For example, a
		// 50-high button and a 100-high image give 50*0.8/100 = 0.4.
		m_icon.p_resizeBy2(p_height()*0.8f/m_icon.p_height(),true,true);
	}
	public final void p_updateColors(){
		// Needs m_icon, which the sized constructor creates through p_changeImage before calling
		// this.
		m_icon.p_setColor2(c_ImageManager.m_COLOR_M_LIME);
	}
	public final c_SoundButton m_SoundButton_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		p_changeImage();
		p_updateColors();
		return this;
	}
	public final c_SoundButton m_SoundButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		if(!p_visible()){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			// The sound plays before the toggle and p_playSound checks the enabled flag, so the
			// click is heard only when sound is being turned off.
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
			p_changeImage();
			return true;
		}
		return false;
	}
}
