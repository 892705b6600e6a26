/*
 * Lays out a crossword grid and keeps one word in focus for letter entry. p_initWith3 sizes square
 * cells to fit the area, reuses pooled background squares and tiles, and builds a row:col map so
 * that a crossing cell gets one tile holding both words. p_setFocusTo gathers the focused word's
 * tiles into m_focusedTiles in letter order. Typed letters, removals, hints and taps all work on
 * that array and report back to the puzzle scene.
 */
package com.valnomex.crosswords9;

class c_GridArea extends c_Node2d implements c_IUserInputReceiver{
	
	c_IPuzzleScene m_puzzleScene=null;
	/**
	 * Tile pool: entries from index 0 up to the last tileCount of p_initWith3 are in use, and
	 * later ones are cleaned up, hidden and kept for reuse.
	 */
	c_ArrayList9 m_tiles=null;
	/**
	 * Maps p_makeMapKey(row, col) to the tile at that cell, so the second word crossing a cell
	 * reuses it; it is cleared on each p_initWith3.
	 */
	c_StringMap4 m_tileMap=null;
	/**
	 * Pool of faint background squares, one per grid cell, drawn at depth -1 above m_bg at -2 and
	 * reused across puzzles.
	 */
	c_ArrayList10 m_places=null;
	c_Sprite m_bg=null;
	c_PuzzleData m_puzzleData=null;
	
	c_WordData m_focusedWordData=null;
	
	public final c_GridArea m_GridArea_new(float width,float height,c_IPuzzleScene puzzleScene){
		super.m_Node2d_new();
    	m_puzzleScene=puzzleScene;
    	p_setSize(width,height,true, true);
		m_tiles=new c_ArrayList9().m_ArrayList_new();
		m_tileMap=new c_StringMap4().m_StringMap_new();
		m_places=new c_ArrayList10().m_ArrayList_new();
    	m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png",
				"",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(width, height, true, true);
		m_bg.p_setPosition(width*0.5f,height*0.5f);
		m_bg.p_setAlpha(0.1f, true);
		p_addChild2(m_bg, -2);
    	return this;
	}
	public final c_GridArea m_GridArea_new2(){
		super.m_Node2d_new();
    	return this;
	}

	/**
	 * Tiles of the focused word indexed by letter position and rebuilt by p_setFocusTo; it is
	 * empty before any focus, so loops over it then do nothing.
	 */
	c_GridTile[] m_focusedTiles=new c_GridTile[0];
	public final String p_makeMapKey(int row,int col){
		return String.valueOf(row)+":"+String.valueOf(col);
	}
	/**
	 * Shows the cursor only on the first empty tile in word order and hides it on the rest; for
	 * example, tiles holding A, empty, empty put it on index 1.
	 */
	public final void p_updateCursorPosition(){
		boolean cursorIsShown=false;
		for(int i=0;i<bb_std_lang.length(m_focusedTiles);i=i+1){
			m_focusedTiles[i].m_cursor.p_visible2((!cursorIsShown && m_focusedTiles[i].m_letter.length()==0));
			if(m_focusedTiles[i].m_cursor.p_visible()){
				cursorIsShown=true;
			}
		}
	}
	public final void p_setFocusTo(c_WordData wordData){
		// A null, solved or already focused word leaves the focus unchanged, and the scene is not
		// notified.
		if((wordData==null) || (wordData.p_isSolved())|| (wordData==m_focusedWordData)){
			return;
		}
		if(m_focusedWordData !=null){
			// Leaving a word drops its unlocked letters, so a part-typed word is cleared on a
			// focus change; locked letters stay.
			for(int i=0;i<bb_std_lang.length(m_focusedTiles);i=i+1){
				m_focusedTiles[i].m_isInFocus=false;
				if(!m_focusedTiles[i].m_isLetterLocked){
					m_focusedTiles[i].p_setLetter("");
				}
				m_focusedTiles[i].p_updateAppearance();
			}
		}
		m_focusedWordData=wordData;
		m_focusedTiles=new c_GridTile[wordData.m_word.length()];
		for(int i=0;i<m_tiles.p_Size();i=i+1){
			c_GridTile currentTile=m_tiles.p_Get2(i);
			int wordDataIndex=currentTile.p_getWordDataIndex(wordData);
			if(wordDataIndex>=0){
				// The tile's letter index within this word places it in order; for example, the
				// third letter of a word goes to index 2.
				m_focusedTiles[currentTile.m_letterIndex[wordDataIndex]]=currentTile;
				currentTile.m_isInFocus=true;
				currentTile.p_updateAppearance();
			}
		}
		p_updateCursorPosition();
		m_puzzleScene.p_onWordFocusChanged(m_focusedWordData);
		return;
	}
	
	//Returns the word that received focus
	public final c_WordData p_initWith3(c_PuzzleData puzzle){
		c_Sprite currentPlace=null;
		c_WordData currentWord=null;
		c_GridTile currentTile=null;
		m_puzzleData=puzzle;
		m_tileMap.p_Clear();
		// Cells are square and sized by the tighter axis: a 600x500 area with 12 columns and 10
		// rows gives min(490/10, 600/12) = min(49, 50) = 49.
		float tileWidth=bb_math.g_Min2(p_height()*0.98f/(float)puzzle.m_rows,p_width()/(float)puzzle.m_cols);
		m_bg.p_setSize(((float)puzzle.m_cols+0.2f)*tileWidth,((float)puzzle.m_rows+0.2f)*tileWidth, true, true);
		// Centres the grid. Half a cell is then added because places and tiles are positioned by
		// their centres.
		float startX=(p_width()-(float)puzzle.m_cols*tileWidth)*0.5f;
		float startY=(p_height()-(float)puzzle.m_rows*tileWidth)*0.5f;
		startX=startX+tileWidth*0.5f;
		startY=startY+tileWidth*0.5f;
		int placeCount=0;
		for(int i=0;i<puzzle.m_rows;i=i+1){
			for(int j=0;j<puzzle.m_cols;j=j+1){
				if(placeCount<m_places.p_Size()){
					currentPlace=m_places.p_Get2(placeCount);
				}else{
					currentPlace=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded_white.png",
							"", 1, c_Image.m_DefaultFlags));
					currentPlace.p_setAlpha(0.1f, true);
					p_addChild2(currentPlace, -1);
					m_places.p_Add8(currentPlace);
				}
				currentPlace.p_visible2(true);
				currentPlace.p_setSize(tileWidth*0.9f,tileWidth*0.9f, true, true);
				currentPlace.p_setPosition(startX+(float)j*tileWidth,startY+(float)i*tileWidth);
				placeCount=placeCount+1;
			}
		}
		// Places left over from a larger previous puzzle are hidden rather than removed.
		for(int i=m_places.p_Size()-1;i>=placeCount;i=i+-1){
			m_places.p_Get2(i).p_visible2(false);
		}
		int tileCount=0;
		for(int i=0;i<puzzle.m_wordList.p_Size();i=i+1){
			currentWord=puzzle.m_wordList.p_Get2(i);
			for(int k=0;k<currentWord.m_word.length();k=k+1){
				//Get tile coordinates
				int row=currentWord.m_row;
				int col=currentWord.m_col;
				if(currentWord.m_isAcross){
					col=col+k;
				}else{
					row=row+k;
				}
				// The key uses the word's own coordinates from before the shift below, so both
				// crossing words produce the same key.
				String tileKey=p_makeMapKey(row,col);
				currentTile=m_tileMap.p_Get(tileKey);
				if(currentTile==null){
					if(tileCount>=m_tiles.p_Size()){
						currentTile=new c_GridTile().m_GridTile_new(tileWidth,tileWidth);
						m_tiles.p_Add7(currentTile);
						p_addChild(currentTile);
					}else{
						currentTile=m_tiles.p_Get2(tileCount);
						currentTile.p_setTileSize(tileWidth,tileWidth);
					}
					currentTile.p_initWith4(currentWord,k);
					tileCount=tileCount+1;
					// Word coordinates are shifted down by one before positioning, so row 1,
					// column 1 lands on the place drawn at i = 0, j = 0.
					col=col-1;
					row=row-1;
					currentTile.p_setPosition(startX+(float)col*tileWidth,startY+(float)row*tileWidth);
					m_tileMap.p_Set7(tileKey,currentTile);
				}else{
					// A second word crossing this cell is attached to the existing tile, which
					// gives both words the higher of their two letter statuses.
					currentTile.p_addWordData(currentWord,k);
				}
			}
		}
		// Pooled tiles that this puzzle did not use are cleared and hidden.
		for(int i=tileCount;i<m_tiles.p_Size();i=i+1){
			m_tiles.p_Get2(i).p_cleanup();
		}
		// Focus goes to a random unsolved word. The return value is whatever word is focused after
		// that call.
		p_setFocusTo(puzzle.p_getRandomUnsolvedWord());
		return m_focusedWordData;
	}
	
	boolean m_isLocked=false;
	public final void p_setLocked(boolean locked){
		m_isLocked=locked;
	}
	@Override
	public final boolean p_receiveInput(){
		// While locked, the area ignores touches and reports them as unhandled.
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int i=0;i<m_tiles.p_Size();i=i+1){
				c_GridTile currentTile=m_tiles.p_Get2(i);
				if(!currentTile.p_visible()){
					continue;
				}
				if(currentTile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					// Tapping a filled, unlocked cell of the focused word gives its letter back to
					// the scene and empties the cell.
					if((m_focusedWordData!=null)&&(currentTile.p_hasWordData(m_focusedWordData))&&(currentTile.m_letter.length()>0)&&(!currentTile.m_isLetterLocked)){
						m_puzzleScene.p_removeLetters(currentTile.m_letter,this);
						currentTile.p_setLetter("");
						p_updateCursorPosition();
					}else{
						// A cell with no letter to take back focuses its word, so a tap on a
						// crossing cell of the focused word switches to the other word.
						c_WordData t_word=currentTile.p_cycleWordData();
						p_setFocusTo(t_word==m_focusedWordData ? currentTile.p_cycleWordData() : t_word);
					}
					// A hit tile consumes the touch, so later tiles are not tested.
					return true;
				}
			}
		}
		return false;
	}
	//This is for a single word
	public final boolean p_canAddLetters(String letters){
		// Counts the empty tiles of the focused word; for example, a five-letter word with two
		// filled cells accepts up to three letters.
		int freeSpace=0;
		for(int i=0;i<bb_std_lang.length(m_focusedTiles);i=i+1){
			if(m_focusedTiles[i].p_isEmpty()){
				freeSpace=freeSpace+1;
			}
		}
		return freeSpace>=letters.length();
	}
	public final boolean p_isFocusedSolved(){
		for(int i=0;i<bb_std_lang.length(m_focusedTiles);i=i+1){
			// Every cell must match its correct letter. With no focused tiles the loop runs zero
			// times and this returns true.
			if(m_focusedTiles[i].m_correctLetter.compareTo(m_focusedTiles[i].m_letter)!=0){
				return false;
			}
		}
		return true;
	}
	public final void p_markFocusedAsSolved(){
		// Status 1 marks the word solved, which p_revealLetters also checks; each tile is then
		// locked showing its correct letter.
		m_focusedWordData.m_status=1;
		for(int i=0;i<bb_std_lang.length(m_focusedTiles);i=i+1){
			m_focusedTiles[i].p_setAsRevealed();
		}
		return;
	}
	public final void p_addLetters(String letters){
		// Each letter goes into the first empty tile, and letters beyond the free cells find no
		// tile and are dropped.
		for(int k=0;k<letters.length();k=k+1){
			for(int i=0;i<bb_std_lang.length(m_focusedTiles);i=i+1){
				if(m_focusedTiles[i].p_isEmpty()){
					m_focusedTiles[i].p_setLetter(bb_std_lang.slice(letters,k,k+1));
					break;
				}
			}
		}
		// Solving is checked only after all letters are placed, and the scene hears of it only
		// when the whole word matches.
		if(p_isFocusedSolved()){
			p_markFocusedAsSolved();
			m_puzzleScene.p_onWordSolved(m_focusedWordData);
		}
		p_updateCursorPosition();
		return;
	}
	//This checks if the unlocked letters of the focused word
	//contain all letters in argument
	public final boolean p_canRemoveLetters(String letters){
		// Each non-empty unlocked tile cancels at most one matching letter, so duplicates need as
		// many tiles: "AA" against unlocked A, B leaves "A" and returns false.
		String lettersToRemove=letters;
		for(int i=0;i<bb_std_lang.length(m_focusedTiles);i=i+1){
			if(m_focusedTiles[i].m_isLetterLocked || m_focusedTiles[i].p_isEmpty()){
				continue;
			}
			int index=lettersToRemove.indexOf(m_focusedTiles[i].m_letter, 0);
			if(index>=0){
				lettersToRemove=bb_std_lang.slice(lettersToRemove,0,index)+bb_std_lang.slice(lettersToRemove,index+1,lettersToRemove.length());
			}
			if(lettersToRemove.length()==0){
				return true;
			}
		}
		return lettersToRemove.length()==0;
	}
	//This should be called ONLY if p_canRemoveLetters has been
	//called and has given a positive response
	public final boolean p_removeLetters2(String letters){
		// Scans from the last tile backwards, so the rightmost matching letters are removed:
		// removing "A" from unlocked A, B, A empties index 2.
		for(int i=bb_std_lang.length(m_focusedTiles)-1;i>=0;i=i+-1){
			if(m_focusedTiles[i].m_isLetterLocked || m_focusedTiles[i].p_isEmpty()){
				continue;
			}
			int index=letters.indexOf(m_focusedTiles[i].m_letter,0);
			if(index>=0){
				letters=bb_std_lang.slice(letters,0,index)+bb_std_lang.slice(letters,index+1,letters.length());
				m_focusedTiles[i].p_setLetter("");
			}
			if(letters.length()==0){
				p_updateCursorPosition();

				return true;
			}
		}
		p_updateCursorPosition();

		return letters.length()==0;
	}
	public final c_WordData p_revealLetters(boolean wholeWord){
		// Nothing is revealed without a focused word or once that word has status 1, and the
		// caller then gets null.
		if((m_focusedWordData==null) ||(m_focusedWordData.m_status==1)){
			return null;
		}
		// All unlocked letters are cleared first, so a typed guess is discarded before the hint is
		// applied.
		for(int i=0;i<bb_std_lang.length(m_focusedTiles);i=i+1){
			if(!m_focusedTiles[i].m_isLetterLocked){
				m_focusedTiles[i].p_setLetter("");
			}
		}
		if(wholeWord){
			p_markFocusedAsSolved();
			m_focusedWordData.m_solvedByHint=true;
		}else{
			// Picks a random start index and steps forward past locked tiles, with g_wrapNumber
			// keeping the index within the word.
			int start=(int)(bb_random.g_Rnd3(bb_std_lang.length(m_focusedTiles)));
			int index=start;
			while(m_focusedTiles[index].m_isLetterLocked){
				index=index+1;
				index=bb_utilities.g_wrapNumber(index,0,bb_std_lang.length(m_focusedTiles)-1);
			}
			m_focusedTiles[index].p_setAsRevealed();
			//Check if focusedWord is solved as result of the reveal
			if(p_isFocusedSolved()){
				p_markFocusedAsSolved();
			}
		}
		p_updateCursorPosition();
		return m_focusedWordData;
	}
	public final void p_moveFocusToRandomUnsolved(){
		// Keeps the current focus when no unsolved word is returned.
		c_WordData nextWord=m_puzzleData.p_getRandomUnsolvedWord();
		if(nextWord!=null){
			p_setFocusTo(nextWord);
		}
		return;
	}
}
