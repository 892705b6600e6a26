package com.valnomex.crosswords9;

/**
 * Bitmap font: white glyphs cut from page images, drawn through the current matrix, colour and alpha.
 * File format (text, one record a line, numbers separated by single spaces):
 *   first line: "lineHeight pageCount"; the pages of "dir/name.txt" are "dir/name_P_1.png" ... "_P_<pageCount>.png".
 *   each further line, one glyph: "code page srcX srcY width height xOffset yOffset xAdvance", where code is
 *   the character's UTF-16 code in decimal, page counts from 0, the offsets place the glyph rectangle's
 *   top-left relative to the pen position at the top of the line, and xAdvance moves the pen on.
 * A line of n text lines is n*lineHeight+(n-1)*kerning.y high; each character advances xAdvance+kerning.x.
 * Characters that the file lacks are skipped.
 */
class c_BitmapFont implements c_Font{
	int m_lineHeight=0;
	c_Image[] m_pages=new c_Image[0];
	int[][] m_glyphs=new int[0][];
	c_DrawingPoint m_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	boolean m_drawBorder=false;
	boolean m_drawShadow=false;
	public static c_BitmapFont m_Load(String t_path,boolean t_crop){
		c_BitmapFont t_font=new c_BitmapFont();
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString(t_path),"\n");
		// Both header fields must be present and numeric; otherwise this throws.
		String[] t_head=bb_std_lang.split(t_lines[0].trim()," ");
		t_font.m_lineHeight=Integer.parseInt(t_head[0]);
		t_font.m_pages=new c_Image[Integer.parseInt(t_head[1])];
		// Drops the four-character extension, e.g. "fonts/big.txt" becomes "fonts/big", whose
		// first page is "fonts/big_P_1.png".
		String t_base=bb_std_lang.slice(t_path,0,t_path.length()-4);
		for(int t_i=0;t_i<t_font.m_pages.length;t_i=t_i+1){
			t_font.m_pages[t_i]=bb_graphics.g_LoadImage(t_base+"_P_"+String.valueOf(t_i+1)+".png",1,c_Image.m_DefaultFlags);
		}
		// Indexed by file line, so blank lines leave null slots that are skipped below.
		int[][] t_glyphs=new int[t_lines.length][];
		int t_maxCode=0;
		for(int t_i2=1;t_i2<t_lines.length;t_i2=t_i2+1){
			// trim also removes a trailing \r, so files with CRLF line endings parse as well.
			String t_line=t_lines[t_i2].trim();
			if(t_line.length()==0){
				continue;
			}
			String[] t_f=bb_std_lang.split(t_line," ");
			int[] t_g=new int[9];
			for(int t_k=0;t_k<9;t_k=t_k+1){
				// Each glyph line needs all nine numbers; fewer throws.
				t_g[t_k]=Integer.parseInt(t_f[t_k]);
			}
			t_glyphs[t_i2]=t_g;
			t_maxCode=Math.max(t_maxCode,t_g[0]);
		}
		// Sized by the largest code so that lookup is a direct index. If the same code appears
		// twice, the later line wins.
		t_font.m_glyphs=new int[t_maxCode+1][];
		for(int[] t_g2 : t_glyphs){
			if(t_g2!=null){
				t_font.m_glyphs[t_g2[0]]=t_g2;
			}
		}
		return t_font;
	}
	public final int[] p_Glyph(char t_c){
		// Codes past the table, and gaps inside it, give null.
		return t_c<m_glyphs.length ? m_glyphs[t_c] : null;
	}
	public final float p_GetLineWidth(String t_line){
		float t_w=.0f;
		for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
			int[] t_g=p_Glyph(t_line.charAt(t_i));
			if(t_g!=null){
				// Kerning is added after every character, including the last.
				t_w+=(float)(t_g[8])+m_kerning.m_x;
			}
		}
		return t_w;
	}
	public final float p_GetTxtWidth2(String t_text){
		float t_w=.0f;
		for(String t_line : bb_std_lang.split(t_text,"\n")){
			t_w=Math.max(t_w,p_GetLineWidth(t_line));
		}
		return t_w;
	}
	public final float p_GetTxtHeight(String t_text){
		int t_n=bb_std_lang.split(t_text,"\n").length;
		// Three lines, lineHeight 20 and kerning.y 2, give 3*20+2*2 = 64.
		return (float)(t_n*m_lineHeight)+(float)(t_n-1)*m_kerning.m_y;
	}
	public final int p_GetFontHeight(){
		return m_lineHeight;
	}
	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m_kerning=t_kerning;
	}
	/**
	 * Align 1 puts each line's left edge at x, 2 its centre, 3 its right edge; y is the top of the first line.
	 */
	public final void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		// Any align value other than 2 or 3 acts as 1.
		for(String t_line : bb_std_lang.split(t_text,"\n")){
			float t_px=t_x;
			if(t_align==2){
				t_px=t_x-p_GetLineWidth(t_line)*0.5f;
			}else{
				if(t_align==3){
					t_px=t_x-p_GetLineWidth(t_line);
				}
			}
			for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
				int[] t_g=p_Glyph(t_line.charAt(t_i));
				if(t_g==null){
					continue;
				}
				// Glyphs of zero width only advance the pen, and glyphs on a null page are
				// skipped.
				if(t_g[4]>0 && m_pages[t_g[1]]!=null){
					bb_graphics.g_DrawImageRect(m_pages[t_g[1]],t_px+(float)(t_g[6]),t_y+(float)(t_g[7]),t_g[2],t_g[3],t_g[4],t_g[5],0);
				}
				t_px+=(float)(t_g[8])+m_kerning.m_x;
			}
			// Advances by lineHeight+kerning.y per line, matching p_GetTxtHeight.
			t_y+=(float)(m_lineHeight)+m_kerning.m_y;
		}
	}
	public final boolean p_DrawBorder(){
		return m_drawBorder;
	}
	public final void p_DrawBorder2(boolean t_value){
		m_drawBorder=t_value;
	}
	public final boolean p_DrawShadow(){
		return m_drawShadow;
	}
	public final void p_DrawShadow2(boolean t_value){
		m_drawShadow=t_value;
	}
}
