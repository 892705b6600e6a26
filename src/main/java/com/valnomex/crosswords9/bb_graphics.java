package com.valnomex.crosswords9;

import android.graphics.Bitmap;

/**
 * Drawing state and calls. The state (matrix stack, colour, alpha) lives in g_context; the device
 * draws, and only between g_BeginRender and g_EndRender, while g_renderDevice is set. Matrices map
 * x,y to (ix*x+jx*y+tx, iy*x+jy*y+ty).
 */
class bb_graphics{
	static gxtkGraphics g_device;
	/**
	 * Non-null only inside a frame; outside it the setters only store state in g_context.
	 */
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
	public static void g_SetGraphicsDevice( gxtkGraphics dev ){
		g_device=dev;
	}
	public static void g_SetFont( c_Image font,int firstChar ){
		g_context.m_font=font;
		g_context.m_firstChar=firstChar;
	}
	public static c_Image g_LoadImage( String path,int frameCount,int flags ){
		Bitmap surface=g_device.LoadSurface( bb_data.g_FixDataPath( path ) );
		// Null when the surface cannot be loaded.
		return surface!=null ? new c_Image().m_Image_new( surface,frameCount ) : null;
	}
	/**
	 * Starts a frame with the identity matrix, white and opaque.
	 */
	public static void g_BeginRender(){
		g_renderDevice=g_device;
		// Resetting the stack pointer drops any pushes the last frame left unpopped.
		g_context.m_matrixSp=0;
		g_SetMatrix( 1,0,0,1,0,0 );
		g_SetColor( 255,255,255 );
		g_SetAlpha( 1 );
	}
	public static void g_EndRender(){
		g_renderDevice=null;
	}
	public static void g_SetColor( float r,float g,float b ){
		g_context.m_color_r=r;
		g_context.m_color_g=g;
		g_context.m_color_b=b;
		if( g_renderDevice!=null ) g_renderDevice.SetColor( r,g,b );
	}
	public static void g_SetAlpha( float alpha ){
		g_context.m_alpha=alpha;
		if( g_renderDevice!=null ) g_renderDevice.SetAlpha( alpha );
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static void g_SetMatrix( float ix,float iy,float jx,float jy,float tx,float ty ){
		c_GraphicsContext c=g_context;
		c.m_ix=ix;c.m_iy=iy;c.m_jx=jx;c.m_jy=jy;c.m_tx=tx;c.m_ty=ty;
		// m_tformed is 1 when the matrix scales, rotates or skews; a translation alone leaves it
		// 0.
		c.m_tformed=(ix!=1 || iy!=0 || jx!=0 || jy!=1) ? 1 : 0;
		c.m_matDirty=1;
	}
	public static void g_Transform( float ix,float iy,float jx,float jy,float tx,float ty ){
		c_GraphicsContext c=g_context;
		// The result is the current matrix times the given one, so the given transform acts first
		// on points. Under a scale of 2, translating by 10,0 moves 20 on screen.
		g_SetMatrix( ix*c.m_ix+iy*c.m_jx,ix*c.m_iy+iy*c.m_jy,jx*c.m_ix+jy*c.m_jx,jx*c.m_iy+jy*c.m_jy,tx*c.m_ix+ty*c.m_jx+c.m_tx,tx*c.m_iy+ty*c.m_jy+c.m_ty );
	}
	public static void g_Translate( float x,float y ){
		g_Transform( 1,0,0,1,x,y );
	}
	public static void g_Scale( float x,float y ){
		g_Transform( x,0,0,y,0,0 );
	}
	/**
	 * Positive angles (degrees) turn counter-clockwise on screen.
	 */
	public static void g_Rotate( float angle ){
		float c=(float)Math.cos( angle*bb_std_lang.D2R ),s=(float)Math.sin( angle*bb_std_lang.D2R );
		// At 90 degrees a point at (1,0) goes to (0,-1), which is up on a y-down screen.
		g_Transform( c,-s,s,c,0,0 );
	}
	public static void g_PushMatrix(){
		c_GraphicsContext c=g_context;
		int sp=c.m_matrixSp;
		float[] st=c.m_matrixStack;
		// Six floats per level; pushing past the stack array's length throws.
		st[sp]=c.m_ix;st[sp+1]=c.m_iy;st[sp+2]=c.m_jx;st[sp+3]=c.m_jy;st[sp+4]=c.m_tx;st[sp+5]=c.m_ty;
		c.m_matrixSp=sp+6;
	}
	public static void g_PopMatrix(){
		c_GraphicsContext c=g_context;
		// Every pop must pair with an earlier push, or the index falls below 0.
		int sp=c.m_matrixSp-6;
		float[] st=c.m_matrixStack;
		g_SetMatrix( st[sp],st[sp+1],st[sp+2],st[sp+3],st[sp+4],st[sp+5] );
		c.m_matrixSp=sp;
	}
	/**
	 * Draws a frame with the image's handle at x,y, turned and scaled about that point.
	 */
	public static void g_DrawImage2( c_Image image,float x,float y,float rotation,float scaleX,float scaleY,int frame ){
		c_Frame f=image.m_frames[frame];
		// Read the steps bottom-up: the handle moves to the origin, then is scaled, turned and
		// placed at x,y.
		g_PushMatrix();
		g_Translate( x,y );
		g_Rotate( rotation );
		g_Scale( scaleX,scaleY );
		g_Translate( -image.m_tx,-image.m_ty );
		g_context.p_Validate();
		// Valid only between g_BeginRender and g_EndRender, while g_renderDevice is set.
		g_renderDevice.DrawSurface( image.m_surface,0,0,f.m_x,f.m_y,image.m_width,image.m_height );
		g_PopMatrix();
	}
	/**
	 * Draws the source rectangle of a frame with its top-left, less the handle, at x,y.
	 */
	public static void g_DrawImageRect( c_Image image,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight,int frame ){
		c_Frame f=image.m_frames[frame];
		g_context.p_Validate();
		// The frame's offset locates the source rectangle inside the shared surface.
		g_renderDevice.DrawSurface( image.m_surface,x-image.m_tx,y-image.m_ty,srcX+f.m_x,srcY+f.m_y,srcWidth,srcHeight );
	}
}
