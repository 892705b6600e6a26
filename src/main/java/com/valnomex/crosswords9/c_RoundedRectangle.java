/*
 * Draws a rounded rectangle from two white square sprites crossing each other plus white circle
 * sprites in the corners. All of them are tinted together by `p_setColor2`. For w=100, h=25 and
 * radius 5, the bars are 90x25 and 100x15, and the circles have diameter 10 and sit at (5,5),
 * (95,5), (95,20) and (5,20).
 */
package com.valnomex.crosswords9;

class c_RoundedRectangle extends c_Node2d{
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	public final void p_setColor2(int[] t_c){
		// A three-component colour tints every part; any other length clears the tint from all of
		// them.
		if(bb_std_lang.length(t_c)==3){
			for(int i=0;i<bb_std_lang.length(m_bg);i=i+1){
				m_bg[i].p_setColor2(t_c);
			}
			for(int i2=0;i2<bb_std_lang.length(m_circles);i2=i2+1){
				m_circles[i2].p_setColor2(t_c);
			}
		}else{
			for(int i3=0;i3<bb_std_lang.length(m_bg);i3=i3+1){
				m_bg[i3].p_clearColor();
			}
			for(int i4=0;i4<bb_std_lang.length(m_circles);i4=i4+1){
				m_circles[i4].p_clearColor();
			}
		}
	}
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_cornerRadius,int[] t_color,boolean t_isTopCornersRounded){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg[0]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg[0].p_setSize(t_w-t_cornerRadius*2.0f,t_h,true,true);
		m_bg[0].p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_bg[0]);
		m_bg[1]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// In the top-rounded variant, the vertical bar is anchored at its bottom edge and
		// shortened by one radius, so the bottom corners stay square.
		if(t_isTopCornersRounded){
			m_bg[1].p_setSize(t_w,t_h-t_cornerRadius,true,true);
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(t_w*0.5f,t_h);
		}else{
			m_bg[1].p_setSize(t_w,t_h-t_cornerRadius*2.0f,true,true);
			m_bg[1].p_setPosition(t_w*0.5f,t_h*0.5f);
		}
		p_addChild(m_bg[1]);
		if(t_isTopCornersRounded){
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// Corner order is (r,r), (w-r,r), (w-r,h-r), (r,h-r). A two-element circle array therefore
		// covers only the corners at y=r.
		float[] t_relX=new float[]{t_cornerRadius,t_w-t_cornerRadius,t_w-t_cornerRadius,t_cornerRadius};
		float[] t_relY=new float[]{t_cornerRadius,t_cornerRadius,t_h-t_cornerRadius,t_h-t_cornerRadius};
		for(int i=0;i<bb_std_lang.length(m_circles);i=i+1){
			m_circles[i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
			m_circles[i].p_setSize(t_cornerRadius*2.0f,t_cornerRadius*2.0f,true,true);
			m_circles[i].p_setPosition(t_relX[i],t_relY[i]);
			p_addChild(m_circles[i]);
		}
		p_setColor2(t_color);
		return this;
	}
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
