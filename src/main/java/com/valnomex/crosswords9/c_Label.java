/*
 * Lays out and draws a single text node from a bitmap font. p_setText either wraps the text into
 * lines (delegating each paragraph to p_breakLine) or keeps it on one line and cuts it with "..."
 * when it is too wide. Either path leaves the unscaled text size in m__width_noscale and
 * m__height_noscale, and p_setSize then turns the node's size back into horizontal and vertical
 * font scales. p_draw applies those scales, the alignment offset, the label's border and shadow
 * flags and its colour, and then restores the shared font and graphics state before drawing the
 * children.
 */
package com.valnomex.crosswords9;

class c_Label extends c_Node2d{
	c_BitmapFont m__font;
	float m__fontScaleX;
	float m__fontScaleY;
	boolean m_hasBorder;
	boolean m_hasShadow;
	float m__maxWrapWidth;
	float m__maxNoWrapWidth;
	String m__text;
	float m__width_noscale;
	float m__height_noscale;
	String m__truncatedText;
	int m__align;
	float m__alignOffset;
	boolean m__hasCustomColor;
	int[] m__color;
	public c_Label(){
		m__font=null;
		m__fontScaleX=.0f;
		m__fontScaleY=.0f;
		m_hasBorder=false;
		m_hasShadow=false;
		m__maxWrapWidth=.0f;
		m__maxNoWrapWidth=.0f;
		m__text="";
		m__width_noscale=.0f;
		m__height_noscale=.0f;
		m__truncatedText="";
		m__align=0;
		m__alignOffset=.0f;
		m__hasCustomColor=false;
		m__color=new int[3];
	}
	/**
	 * Appends one paragraph to m__text, adds t_lineHeight to m__height_noscale at each break it
	 * inserts, and keeps m__width_noscale at the widest unscaled line. Chinese and Japanese break
	 * between any two characters, other languages only at single spaces. Widths are measured
	 * unscaled, but the test multiplies by m__fontScaleX, so m__maxWrapWidth is in scaled units. A
	 * break needs a non-empty current line, so a single character or word wider than the limit
	 * stays on its own over-wide line.
	 */
	public final void p_breakLine(String t_text,float t_lineHeight,String t_langCode){
		if(t_langCode.compareTo("zh")==0){
			String t_prevChar="";
			String t_subText="";
			int t_char=0;
			while(t_char<t_text.length()){
				String t_ch=bb_std_lang.slice(t_text,t_char,t_char+1);
				int t_oldLength=t_subText.length();
				t_subText+=t_ch;
				float t_w=m__font.p_GetTxtWidth2(t_subText);
				// never break after an opening mark or before a closing mark
				if(m__fontScaleX*t_w>m__maxWrapWidth && t_oldLength!=0
						&& ("$(\u00a3\u00a5\u00b7\u2018\"\u3008\u300a\u300c\u300e\u3010\u3014\u3016\u301d\ufe59\ufe5b\uff04\uff08\uff0e\uff3b\uff5b\uffe1\uffe5").indexOf(t_prevChar,0)<0
						&& ("!%),.:;?]}\u00a2\u00b0\u00b7\u2019\"\u2020\u2021\u203a\u2103\u2236\u3001\u3002\u3003\u3006\u3015\u3017\u301e\ufe5a\ufe5c\uff01\uff02\uff05\uff07\uff09\uff0c\uff0e\uff1a\uff1b\uff1f\uff01\uff3d\uff5d\uff5e").indexOf(t_ch,0)<0){
					m__text+="\n"+t_ch;
					m__height_noscale+=t_lineHeight;
					t_subText=t_ch;
					t_w=m__font.p_GetTxtWidth2(t_ch);
				}else{
					m__text+=t_ch;
				}
				// After a break t_w holds only the new line's width, so this tracks the widest
				// line rather than the running total.
				if(t_w>m__width_noscale){
					m__width_noscale=t_w;
				}
				t_prevChar=t_ch;
				t_char+=1;
			}
		}else{
			if(t_langCode.compareTo("ja")==0){
				String t_prevChar2="";
				String t_subText2="";
				int t_char2=0;
				while(t_char2<t_text.length()){
					String t_ch2=bb_std_lang.slice(t_text,t_char2,t_char2+1);
					int t_oldLength2=t_subText2.length();
					t_subText2+=t_ch2;
					float t_w2=m__font.p_GetTxtWidth2(t_subText2);
					// never break after an opening mark or before a closing mark or small kana
					if(m__fontScaleX*t_w2>m__maxWrapWidth && t_oldLength2!=0
							&& ("([\uff5b\u3014\u3008\u300a\u300c\u300e\u3010\u3018\u3016\u301d\u2018\"\uff5f\u00ab").indexOf(t_prevChar2,0)<0
							&& (")]\uff5d\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u2019\"\uff60\u00bb\u30fd\u30fe\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u3005\u303b\u2010\u30a0\u2013\u301c ?!\u203c\u2047\u2048\u2049\u30fb\u3001:;,\u3002.").indexOf(t_ch2,0)<0){
						m__text+="\n"+t_ch2;
						m__height_noscale+=t_lineHeight;
						t_subText2=t_ch2;
						t_w2=m__font.p_GetTxtWidth2(t_ch2);
					}else{
						m__text+=t_ch2;
					}
					if(t_w2>m__width_noscale){
						m__width_noscale=t_w2;
					}
					t_prevChar2=t_ch2;
					t_char2+=1;
				}
			}else{
				// Splitting on single spaces means consecutive spaces yield empty words, which
				// still add a space to the line and its measured width.
				String[] t_=bb_std_lang.split(t_text," ");
				int t_2=0;
				String t_subText3="";
				while(t_2<bb_std_lang.length(t_)){
					String t_word=t_[t_2];
					String t_space="";
					if(t_2>0){
						t_space=" ";
					}
					int t_oldLength3=t_subText3.length();
					t_subText3+=t_space+t_word;
					float t_w3=m__font.p_GetTxtWidth2(t_subText3);
					// Example at scale 0.5 and limit 100: if "aa bb" measures 180 unscaled,
					// 0.5*180=90 fits; if "aa bb cc" measures 260, 130 exceeds it, so "cc" starts
					// a new line.
					if(m__fontScaleX*t_w3>m__maxWrapWidth){
						if(t_oldLength3!=0){
							m__text+="\n"+t_word;
							m__height_noscale+=t_lineHeight;
							t_subText3=t_word;
							t_w3=m__font.p_GetTxtWidth2(t_word);
						}else{
							m__text+=t_space+t_word;
						}
					}else{
						m__text+=t_space+t_word;
					}
					if(t_w3>m__width_noscale){
						m__width_noscale=t_w3;
					}
					t_2+=1;
				}
			}
		}
	}
	public final void p_setSize(float t_w,float t_h,boolean t_setSource,boolean t_setTarget){
		super.p_setSize(t_w,t_h,t_setSource,t_setTarget);
		// Under Java float rules a zero m__height_noscale makes this scale infinite or NaN.
		m__fontScaleY=t_h/m__height_noscale;
		// With no usable width, the X scale copies the Y scale so the text keeps its aspect ratio.
		if(t_w!=0.0f && m__width_noscale!=0.0f){
			m__fontScaleX=t_w/m__width_noscale;
		}else{
			m__fontScaleX=m__fontScaleY;
		}
	}
	/**
	 * The final p_setSize passes both unscaled sizes times m__fontScaleY, so any non-uniform scale
	 * is reset to m__fontScaleY on both axes. The wrap and truncation tests before it still use
	 * the old m__fontScaleX.
	 */
	public final void p_setText(String t_newText,String t_langCode){
		if(m__maxWrapWidth>0.0f){
			m__text="";
			m__width_noscale=0.0f;
			// Height starts at one line, measured from a single space, and each extra line adds
			// that same height.
			m__height_noscale=m__font.p_GetTxtHeight(" ");
			float t_lineHeight=m__height_noscale;
			String[] t_2=bb_std_lang.split(t_newText,"\n");
			int t_3=0;
			while(t_3<bb_std_lang.length(t_2)){
				String t_paragraph=t_2[t_3];
				// Trimming drops leading and trailing spaces, so they take no width on the first
				// or last line of a paragraph.
				p_breakLine(t_paragraph.trim(),t_lineHeight,t_langCode);
				// Paragraph separators add a line of height, but the separator after the last
				// paragraph is skipped.
				if(t_3<bb_std_lang.length(t_2)-1){
					m__text+="\n";
					m__height_noscale+=t_lineHeight;
				}
				t_3+=1;
			}
		}else{
			m__text=t_newText;
			float t_width=m__font.p_GetTxtWidth2(t_newText);
			m__height_noscale=m__font.p_GetTxtHeight(t_newText);
			// A zero m__maxNoWrapWidth means no limit. m__truncatedText is only filled in this
			// branch, and p_draw reads it only when that limit is set.
			if(m__maxNoWrapWidth==0.0f || m__fontScaleX*t_width<=m__maxNoWrapWidth){
				m__truncatedText=t_newText;
				m__width_noscale=t_width;
			}else{
				// Drops one character at a time from the end and appends "...". The loop stops at
				// one kept character, so if nothing fits, the last attempt, one character plus
				// "...", is kept anyway.
				int t_i=t_newText.length()-1;
				while(t_i>0){
					m__truncatedText=bb_std_lang.slice(t_newText,0,t_i)+"...";
					t_width=m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX*t_width<=m__maxNoWrapWidth){
						break;
					}
					t_i-=1;
				}
				m__width_noscale=t_width;
			}
		}
		p_setSize(m__width_noscale*m__fontScaleY,m__height_noscale*m__fontScaleY,true,true);
	}
	/**
	 * Values other than 1, 2 and 3 change m__align but keep the previous offset. The offset is the
	 * share of the unscaled width that p_draw shifts to match the font's alignment.
	 */
	public final void p_setAlign(int t_newAlign){
		m__align=t_newAlign;
		if(t_newAlign==1){
			m__alignOffset=.0f;
		}else{
			if(t_newAlign==2){
				m__alignOffset=0.5f;
			}else{
				if(t_newAlign==3){
					m__alignOffset=1.0f;
				}
			}
		}
		// A visible label sets the director's invalidated flag so the change is drawn.
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	/**
	 * The order matters. The font, scales and limits must be set before p_setText, which measures
	 * and compares against them. m__maxNoWrapWidth is stored only without a wrap width, so
	 * wrapping takes precedence over truncation.
	 */
	public final c_Label m_Label_new(String t_newText,c_BitmapFont t_newFont,float t_newFontScale,int t_newAlign,boolean t_newHasBorder,boolean t_newHasShadow,float t_newMaxWrapWidth,float t_newMaxNoWrapWidth,String t_langCode){
		super.m_Node2d_new();
		m__font=t_newFont;
		m__fontScaleX=t_newFontScale;
		m__fontScaleY=t_newFontScale;
		m_hasBorder=t_newHasBorder;
		m_hasShadow=t_newHasShadow;
		m__maxWrapWidth=t_newMaxWrapWidth;
		if(m__maxWrapWidth==0.0f){
			m__maxNoWrapWidth=t_newMaxNoWrapWidth;
		}
		p_setText(t_newText,t_langCode);
		p_setAlign(t_newAlign);
		return this;
	}
	/**
	 * Leaves m__font null, so p_setText and p_draw need a font assigned first.
	 */
	public final c_Label m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_red,int t_green,int t_blue){
		m__hasCustomColor=true;
		m__color[0]=t_red;
		m__color[1]=t_green;
		m__color[2]=t_blue;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	/**
	 * Reads only the first three entries, so t_c needs at least three.
	 */
	public final void p_setColor2(int[] t_c){
		p_setColor(t_c[0],t_c[1],t_c[2]);
	}
	public final float p_getFontScaleX(){
		return m__fontScaleX;
	}
	/**
	 * Scales are not stored directly: the size is set to the scaled unscaled dimensions, and
	 * p_setSize derives the scales back from it.
	 */
	public final void p_setFontScale(float t_newFontScaleX,float t_newFontScaleY){
		p_setSize(t_newFontScaleX*m__width_noscale,t_newFontScaleY*m__height_noscale,true,true);
	}
	public final void p_setFontScale2(float t_newFontScale){
		p_setFontScale(t_newFontScale,t_newFontScale);
	}
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_alpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Scale(m__fontScaleX,m__fontScaleY);
		bb_graphics.g_Rotate(p_angle());
		bb_graphics.g_PushMatrix();
		// Shifts by the anchor minus the alignment offset, so text the font aligns around x=0
		// lands on the anchor. For example, anchor 0.5 with centre alignment (offset 0.5) needs no
		// shift.
		bb_graphics.g_Translate(-m__width_noscale*(p_anchorX()-m__alignOffset),-m__height_noscale*p_anchorY());
		// The font is shared, so its border and shadow flags are saved here and restored after
		// drawing.
		boolean t_showBorder=m__font.p_DrawBorder();
		boolean t_showShadow=m__font.p_DrawShadow();
		m__font.p_DrawBorder2(m_hasBorder);
		m__font.p_DrawShadow2(m_hasShadow);
		if(m__hasCustomColor){
			bb_graphics.g_SetColor((float)(m__color[0]),(float)(m__color[1]),(float)(m__color[2]));
		}
		if(m__maxNoWrapWidth>0.0f){
			m__font.p_DrawText3(m__truncatedText,.0f,.0f,m__align);
		}else{
			m__font.p_DrawText3(m__text,.0f,.0f,m__align);
		}
		if(m__hasCustomColor){
			// Colour is reset to white only when this label changed it.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		m__font.p_DrawBorder2(t_showBorder);
		m__font.p_DrawShadow2(t_showShadow);
		bb_graphics.g_PopMatrix();
		// Children are drawn outside the text's inner matrix but still inside the translated,
		// scaled and rotated frame, and they inherit the label's alpha.
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		int t_i=0;
		while(t_i<m_children.p_Size()){
			c_Node2d t_child=m_children.p_Get2(t_i);
			t_child.p_draw();
			t_i+=1;
		}
		bb_graphics.g_SetAlpha(t_alpha);
		bb_graphics.g_PopMatrix();
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
	}
}
