package com.valnomex.crosswords9;

/**
 * Key and touch state fed by the platform's events. Touch finger i counts as key 384+i. A hit
 * arriving between updates counts once, in the next update: p_BeginUpdate makes it current and
 * p_EndUpdate clears it. Event codes: 1 key down, 2 key up, 7 touch down, 8 touch up, 9 touch
 * move.
 */
class c_InputDevice{
	int[] m__keyHit=new int[512];
	int[] m__pendingHit=new int[512];
	boolean[] m__keyDown=new boolean[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final void p_BeginUpdate(){
		for(int t_i=0;t_i<512;t_i=t_i+1){
			// Hits since the last update become current, and new ones collect afresh.
			m__keyHit[t_i]=m__pendingHit[t_i];
			m__pendingHit[t_i]=0;
		}
	}
	public final void p_EndUpdate(){
		// Cleared here so that a hit is seen by one update only.
		java.util.Arrays.fill(m__keyHit,0);
	}
	public final int p_KeyHit(int t_key){
		return m__keyHit[t_key];
	}
	public final int p_KeyDown(int t_key){
		return m__keyDown[t_key] ? 1 : 0;
	}
	public final void p_KeyEvent(int t_event,int t_key){
		if(t_event==1 || t_event==7){
			// Only a change from up to down counts as a hit; repeats while the key is held do not.
			if(!m__keyDown[t_key]){
				m__pendingHit[t_key]+=1;
			}
			m__keyDown[t_key]=true;
		}else{
			if(t_event==2 || t_event==8){
				m__keyDown[t_key]=false;
			}
		}
	}
	public final void p_TouchEvent(int t_event,int t_finger,float t_x,float t_y){
		// Fingers outside 0..31 are dropped, which keeps the keys within 384..415.
		if(t_finger<0 || t_finger>=32){
			return;
		}
		m__touchX[t_finger]=t_x;
		m__touchY[t_finger]=t_y;
		// Touch move (9) updates only the position, not the key state.
		p_KeyEvent(t_event,384+t_finger);
	}
	/**
	 * The Android view sends touches only; mouse and motion events leave the state as it is.
	 */
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
	}
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
}
