package com.valnomex.crosswords9;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.InputStream;

/**
 * Graphics driver: draws bitmaps on the canvas that the game view hands over for each frame,
 * through the current matrix, tinted by the colour and faded by the alpha.
 */
class gxtkGraphics{
	static Canvas canvas;
	Matrix matrix=new Matrix();
	float[] values=new float[9];
	Paint paint=new Paint( Paint.FILTER_BITMAP_FLAG );
	int color=0xffffff;
	Rect src=new Rect();
	RectF dst=new RectF();
	/**
	 * The view renders only when it has a canvas, so a frame always starts with the screen cleared.
	 */
	int BeginRender(){
		// Throws if no canvas has been set.
		canvas.drawColor( Color.BLACK );
		return 1;
	}
	void EndRender(){
	}
	/**
	 * Bitmaps stay with their images, so nothing is lost.
	 */
	void DiscardGraphics(){
	}
	void SetMatrix( float ix,float iy,float jx,float jy,float tx,float ty ){
		// Matrix.setValues is row-major, so x' = ix*x+jx*y+tx and y' = iy*x+jy*y+ty.
		values[0]=ix;values[1]=jx;values[2]=tx;
		values[3]=iy;values[4]=jy;values[5]=ty;
		values[6]=0;values[7]=0;values[8]=1;
		matrix.setValues( values );
	}
	void SetColor( float r,float g,float b ){
		// Channels run 0..255 and the fractions are truncated.
		color=((int)r<<16)|((int)g<<8)|(int)b;
		// White needs no filter. Any other colour multiplies each channel by colour/255.
		paint.setColorFilter( color==0xffffff ? null : new LightingColorFilter( color,0 ) );
	}
	void SetAlpha( float alpha ){
		// Clamped to 0..1 before scaling, so .5 gives 127.
		paint.setAlpha( (int)(Math.max( 0,Math.min( 1,alpha ) )*255) );
	}
	/**
	 * Null when the path cannot be opened or decoded.
	 */
	Bitmap LoadSurface( String path ){
		try( InputStream in=BBGame.Game().OpenInputStream( path ) ){
			return BitmapFactory.decodeStream( in );
		}catch( Exception ex ){
			bb_std_lang.print( "Image not found: "+path );
			return null;
		}
	}
	void DrawSurface( Bitmap surface,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight ){
		src.set( srcX,srcY,srcX+srcWidth,srcY+srcHeight );
		// The destination keeps the source size; any scaling comes from the matrix.
		dst.set( x,y,x+srcWidth,y+srcHeight );
		// Save and restore keep the concatenated matrix from building up from one draw to the
		// next.
		canvas.save();
		canvas.concat( matrix );
		canvas.drawBitmap( surface,src,dst,paint );
		canvas.restore();
	}
}
