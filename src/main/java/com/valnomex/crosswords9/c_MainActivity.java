/*
 * Connects the app lifecycle to the director. The constructor registers this object as
 * bb_director.g_activity, OnCreate sets up sound, and the other callbacks forward update, render,
 * pause/resume, resize and back events to the active scene. Each update measures the milliseconds
 * since the last one, scaled by m__accelerator. Pausing lowers the update rate and stops scene
 * updates, but input is still polled. Rendering can skip frames while g_onlyDrawInvalidated is
 * set.
 */
package com.valnomex.crosswords9;

class c_MainActivity extends c_App
{
	boolean m__isPaused;
	int m__lastUpdateTime;
	boolean m__isBackPressed;
	float m__accelerator=1.0f;
	int m__drawCount;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=(new c_SoundManager()).m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		// The scroll threshold is 1% of the larger screen side; a 1920x1080 screen gives 19.2.
		bb_director.g_scrollThreshold=(float)bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_syncMusicState){
		// Pauses only if not already paused and the active scene's onPause returns true; having no
		// scene counts as agreement.
		if(m__isPaused==false && (((bb_director.g_activeScene!=null)?bb_director.g_activeScene.p_onPause() : true)==true)){
			m__isPaused=true;
			if(bb_director.g_soundManager!=null && t_syncMusicState==true){
				bb_director.g_soundManager.p_syncMusicState();
				bb_director.g_soundManager.p_pauseMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	/**
	 * If the scene's onResume refuses, the app stays paused, but a redraw is still requested.
	 */
	public final void p_resume(boolean t_syncMusicState){
		if(m__isPaused){
			if(((bb_director.g_activeScene!=null)?bb_director.g_activeScene.p_onResume() : true)){
				m__isPaused=false;
				if(bb_director.g_soundManager!=null && t_syncMusicState==true){
					bb_director.g_soundManager.p_resumeMusic();
				}
				bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			}
			bb_director.g_invalidated=true;
		}
	}
	public final int p_OnResume(){
		// Resetting the timestamp first keeps the time spent suspended out of the next update's
		// delta.
		m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	/**
	 * Notifies both the active scene and every scene on the stack.
	 */
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack!=null){
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		// Relies on the sound manager created in OnCreate.
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			// The back press is stored as a flag for the scene to read through p_isBackPressed;
			// with no active scene the app exits.
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_currUpdateTime=bb_app.g_Millisecs();
		// Elapsed milliseconds are scaled and truncated; 16 ms at an accelerator of 1.5 gives 24.
		int t_delta=(int)((float)(t_currUpdateTime-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_currUpdateTime;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// Cleared right after receiveInput, so a back press is seen during one input pass only.
		m__isBackPressed=false;
		// While paused, async events and input still run and the timestamp keeps moving, so
		// resuming does not produce a large delta.
		if(m__isPaused){
			return 0;
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_delta);
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			boolean t_draw=true;
			if(bb_director.g_onlyDrawInvalidated){
				// keep redrawing for up to 300 frames after the last invalidation
				t_draw=bb_director.g_invalidated || m__drawCount<300;
				if(bb_director.g_invalidated){
					m__drawCount=0;
				}else{
					if(m__drawCount<300){
						m__drawCount+=1;
					}
				}
			}
			if(t_draw){
				bb_director.g_activeScene.p_draw();
				// The invalidated flag is cleared only after a frame has actually been drawn.
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * With t_peek true the flag is read and left set; with false it is consumed.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_result=m__isBackPressed;
		if(t_peek==false){
			m__isBackPressed=false;
		}
		return t_result;
	}
}
