package com.valnomex.crosswords9;

class c_GridTile extends c_Node2d{
	
	c_Sprite m_bg=null;
	c_Sprite m_cursor = null;
	c_Label m_letterLabel=null;
	String m_letter= "";
	//This could have two words that intersect at that letter
	c_WordData[] m_wordData=new c_WordData[2];
	//The letter Index here is the index of the letter within 
	//the word data with the same array index. The reason is
	//that the word data only has the whole word, not just the
	//grid tile letter
	int[] m_letterIndex=new int[2];
	boolean m_isLetterLocked=false;
	//This variable stores the correct letter of the tile for the
	//tile's appearance. If the tile is locked, the correct letter
	//will be displayed. Also, it is used when checking if the tile
	//holds the correct letter.
	String m_correctLetter="";
	boolean m_isInFocus=false;
	/**
	 * Slot of m_wordData that the next tap highlights, either 0 or 1.
	 */
	int m_wordDataToHighlight=0; 
	
	public final void p_setTileSize(float w,float h){
		p_setSize(w,h,true, true);
		m_bg.p_setSize(p_width()*0.9f,p_height()*0.9f, true, true);
		// A wide reference glyph sets the font scale before the real letter is shown. The glyph
		// depends on the UI language: id 2, ids below 7, and the rest.
		String fontHeightRepresentation="";
		if(bb_director.g_uiLanguageId==2){
			fontHeightRepresentation="\u0428";
		}else{
			if(bb_director.g_uiLanguageId<7){
				fontHeightRepresentation="W";
			}else{
				fontHeightRepresentation="\u4e09";
			}
		}

		m_letterLabel.p_setText(fontHeightRepresentation, "");
		// The scale is the smallest of 8% of device height, 95% of tile width and 90% of tile
		// height.
		float fontScale=bb_math.g_Min2(bb_app.g_DeviceHeight()*0.08f/m_letterLabel.p_height(),
				p_width()*0.95f/m_letterLabel.p_width());
		fontScale=bb_math.g_Min2(fontScale,p_height()*0.9f/m_letterLabel.p_height());
		m_letterLabel.p_resizeBy2(fontScale,true, true);
		m_letterLabel.p_setText(m_letter, "");
	}
	public final c_GridTile m_GridTile_new(float w,float h){
		super.m_Node2d_new();
		
		p_setSize(w,h,true, true);
		
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached
				("images/square_rounded_white.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		p_addChild(m_bg);
		
		m_cursor = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached
				("images/cursor.png","",1, c_Image.m_DefaultFlags));
		m_cursor.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		m_cursor.p_setSize(p_width()*0.75f, p_height()*0.75f, true, true);
		m_cursor.p_visible2(false);
		m_cursor.p_setAlpha(0.75f, true);
		p_addChild(m_cursor);
		
		m_letterLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1, false,false,0.0f,0.0f,"");
		m_letterLabel.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		
		p_addChild(m_letterLabel);
		m_letter = "";
		p_setTileSize(w,h);
		return this;
	}
	public final c_GridTile m_GridTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_cleanup(){
		for(int i=0;i<2;i=i+1){
			m_wordData[i]=null;
			// -1 marks an unused letter index slot.
			m_letterIndex[i]=-1;
		}
		m_letter="";
		m_letterLabel.p_setText("", "");
		m_isLetterLocked=false;
		m_correctLetter="";
		p_visible2(false);
		return;
	}
	public final void p_setLetter(String letter){
		m_letter = letter;
		if(m_letter.compareTo(" ")==0){
			// A space is shown as the visible open-box symbol, while m_letter keeps the actual
			// space.
			letter="\u2423";
			m_letterLabel.p_setText(letter, "");
		}else{
		m_letterLabel.p_setText(letter, "");

		}
		return;
	}
	/**
	 * If any word through this tile is solved or has this
	 * letter marked, lock the tile and show the correct letter
	 * WARNING: m_correctLetter should not be empty when called 
	 */
	public final void p_checkLetterStatus(){
		for(int i=0;i<2;i=i+1){
			if(m_wordData[i]==null){
				continue;
			}
			// Any non-zero letter status locks the tile.
			if((m_wordData[i].p_isSolved()) || (m_wordData[i].m_letterStatus[m_letterIndex[i]]!=0)){
				m_isLetterLocked =true;
				p_setLetter(m_correctLetter);
				return;
			}
		}
		m_isLetterLocked =false;
		return;
	}
	public final void p_updateAppearance(){
		if(m_isInFocus){
			if(m_isLetterLocked){
				m_bg.p_setColor2(c_ImageManager.m_COLOR_E_YELLOW);
			}else{
				m_bg.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
			}
			m_letterLabel.p_clearColor();
		}else{
			m_bg.p_clearColor();
			m_letterLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
			m_cursor.p_visible2(false);
		}
		
		return;
	}
	
	public final void p_initWith4(c_WordData data,int letterIndex){
		// Cleanup clears the crossing slot, so the tile starts with only this word.
		p_cleanup();
		m_wordData[0]=data;
		m_letterIndex[0]=letterIndex;
		m_correctLetter=bb_std_lang.slice(data.m_word,letterIndex,letterIndex+1);
		m_isInFocus=false;
		p_visible2(true);
		p_checkLetterStatus();
		p_updateAppearance();
		
		return;
	}
	public final void p_addWordData(c_WordData data,int letterIndex){
		m_wordData[1]=data;
		m_letterIndex[1]=letterIndex;
		//Here, some extra logic is needed.
		//Get highest status of both crossing letters. If any has a higher status,
		//  assign it to the status of the other one
		int highestStatus=bb_math.g_Max(m_wordData[0].m_letterStatus[m_letterIndex[0]],
				m_wordData[1].m_letterStatus[m_letterIndex[1]]);
		for(int i=0;i<2;i=i+1){
			m_wordData[i].m_letterStatus[m_letterIndex[i]]=highestStatus;
		}
		p_checkLetterStatus();
		
		return;
	}
	/**
	 * This method returns the index of the word data, within m_wordData,
	 * or -1 if it is not there
	 */
	public final int p_getWordDataIndex(c_WordData data){
		for(int i=0;i<2;i=i+1){
			if(m_wordData[i]==data){
				return i;
			}
		}
		return -1;
	}
	public final boolean p_hasWordData(c_WordData data){
		for(int i=0;i<bb_std_lang.length(m_wordData);i=i+1){
			if(data==m_wordData[i]){
				return true;
			}
		}
		return false;
	}
	//This returns the current word data to be highlighted. If it is
	//missing or solved, the other word data is returned instead. The
	//word to highlight then moves on to the next one. This is used when
	//the current tile is tapped
	public final c_WordData p_cycleWordData(){
		c_WordData returnValue=m_wordData[m_wordDataToHighlight];
		if(returnValue==null || returnValue.p_isSolved()){
			// Falls back to the other slot. That slot can still be null or solved, in which case
			// p_setFocusTo ignores the result.
			returnValue=m_wordData[bb_utilities.g_wrapNumber(m_wordDataToHighlight+1,0,1)];
		}
		// The slot advances on every tap, so repeated taps alternate between the two crossing
		// words.
		m_wordDataToHighlight=bb_utilities.g_wrapNumber(m_wordDataToHighlight+1,0,1);
		return returnValue;
	}
	public final boolean p_isEmpty(){
		return m_letter.length()==0;
	}
	public final void p_setAsRevealed(){
		m_isLetterLocked=true;
		p_setLetter(m_correctLetter);
		for(int i=0;i<bb_std_lang.length(m_wordData);i=i+1){
			if(m_wordData[i] != null){
				m_wordData[i].p_revealLetter(m_letterIndex[i]);
			}
		}
		p_updateAppearance();
		return;
	}
}
