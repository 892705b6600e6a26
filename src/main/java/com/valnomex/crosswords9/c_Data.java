/*
 * Holds the game's persistent state as one static JSON object kept in shared preferences. Keys are
 * "l" for the chosen language, "c" for coins, "r" for the rated flag, and one pack per language
 * under "lp_<id>". A pack holds level unlock flags "l_<n>" and puzzle progress "p_<id>", each with
 * a solved flag "s" and per-word entries "s<i>" and "o<i>". m_loadData must run first, and
 * m_langPack stays null until a language is known. Updates change only memory until m_saveData
 * commits them. Puzzle files are parsed into PuzzleData with their saved progress merged in.
 */
package com.valnomex.crosswords9;

class c_Data{
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	static int[] m_LEVEL_COUNT;
	static int m_START_COINS;
	static int[] m_UNLOCK_THRESHOLD;
	static int[] m_langActive;
	static String[] m_sku;
	static int[] m_skuCoins;
	static String[] m_skuPrice;
	static int[] m_points;
	static int[] m_letterCost;
	static int[] m_wordCost;
	/**
	 * The first request creates an empty pack and registers it in m_data, so later writes to it
	 * are included when saving.
	 */
	public static c_JSONObject m_getLangPack(int t_id){
		String t_lpKey="lp_"+String.valueOf(t_id);
		if(m_data.m_values.p_Contains(t_lpKey)){
			return bb_std_lang.as(c_JSONObject.class, m_data.p_GetItem(t_lpKey));
		}else{
			c_JSONObject t_langPack=new c_JSONObject().m_JSONObject_new();
			m_data.p_AddItem(t_lpKey,t_langPack);
			return t_langPack;
		}
	}
	public static c_JSONObject m_getLangPack2(){
		return m_getLangPack(bb_director.g_uiLanguageId);
	}
	public static void m_loadData(){
		// saved state is JSON, XOR-scrambled and Base64-encoded in shared preferences
		String t_raw=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		// A missing or empty saved value parses as an empty object, so a first run starts with
		// defaults.
		if(t_raw.length()==0){
			t_raw="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(t_raw));
		// -1 means no language has been chosen; m_langPack is then left untouched.
		bb_director.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(bb_director.g_uiLanguageId>=0){
			m_langPack=m_getLangPack2();
		}
	}
	public static int m_getLevelStatus(int t_levelIndex,c_JSONObject t_langPack){
		// Level 0 always reports unlocked. Other levels read 0, meaning locked, until their key is
		// written.
		if(t_levelIndex==0){
			return 1;
		}else{
			return t_langPack.p_GetItem3("l_"+String.valueOf(t_levelIndex),0);
		}
	}
	public static int m_getLevelStatus2(int t_levelIndex){
		return m_getLevelStatus(t_levelIndex,m_langPack);
	}
	public static int m_getLevelCount(){
		if(bb_director.g_uiLanguageId<0){
			return 0;
		}else{
			return m_LEVEL_COUNT[bb_director.g_uiLanguageId];
		}
	}
	/**
	 * Returns true when there are no levels, since the loop then finds nothing locked.
	 */
	public static boolean m_allLevelsUnlocked(){
		boolean t_unlocked=true;
		int t_i=0;
		do{
			if(t_i>=m_getLevelCount()){
				break;
			}
			if(m_getLevelStatus2(t_i)==0){
				t_unlocked=false;
				break;
			}
			t_i+=1;
		}while(!(false));
		return t_unlocked;
	}
	public static String m_getSku(int t_index){
		return m_sku[t_index];
	}
	public static String[] m_getAllSkus(){
		// The result length comes from m_skuCoins while entries come from m_sku, so the two arrays
		// must be parallel.
		String[] t_result=bb_std_lang.stringArray(bb_std_lang.length(m_skuCoins));
		int t_=0;
		do{
			if(t_>=bb_std_lang.length(m_skuCoins)){
				break;
			}
			t_result[t_]=m_getSku(t_);
			t_+=1;
		}while(!(false));
		return t_result;
	}
	public static void m_setLanguage(int t_languageId){
		// Out-of-range or inactive language ids are ignored without any change.
		if(t_languageId<0 || t_languageId>=bb_std_lang.length(m_langActive) || m_langActive[t_languageId]==0){
			return;
		}
		bb_director.g_uiLanguageId=t_languageId;
		m_data.p_AddPrim2("l",t_languageId);
		m_langPack=m_getLangPack2();
	}
	public static void m_saveData(){
		// Runs the load pipeline in reverse and commits the preferences immediately.
		String t_enc=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_enc);
		bb_director.g_sharedPreferences.p_commit();
	}
	/**
	 * Each level has five puzzles with 1-based ids, so level 2, puzzle 3 gives 2*5+3+1 = "14".
	 */
	public static String m_getPuzzleId(int t_levelIndex,int t_puzzleIndex){
		return String.valueOf(t_levelIndex*5+t_puzzleIndex+1);
	}
	public static c_JSONObject m_getPuzzleProgress(String t_puzzleId){
		String t_key="p_"+t_puzzleId;
		if(m_langPack.m_values.p_Contains(t_key)){
			return bb_std_lang.as(c_JSONObject.class, m_langPack.p_GetItem(t_key));
		}else{
			return null;
		}
	}
	/**
	 * A locked level reports 0 without reading any progress.
	 */
	public static int m_getDoneCount(int t_level){
		if(m_getLevelStatus2(t_level)==0){
			return 0;
		}
		int t_doneCount=0;
		int t_j=0;
		do{
			if(t_j>=5){
				break;
			}
			c_JSONObject t_progress=m_getPuzzleProgress(m_getPuzzleId(t_level,t_j));
			if(t_progress!=null && t_progress.p_GetItem3("s",0)==1){
				t_doneCount+=1;
			}
			t_j+=1;
		}while(!(false));
		return t_doneCount;
	}
	/**
	 * Resets only the current language's pack and saves at once; coins, the rated flag and other
	 * languages are kept.
	 */
	public static void m_eraseData(){
		m_langPack=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem("lp_"+String.valueOf(bb_director.g_uiLanguageId),m_langPack);
		m_saveData();
	}
	public static int m_getCoinCount(){
		return m_data.p_GetItem3("c",m_START_COINS);
	}
	public static int m_getPuzzleStatus(c_JSONObject t_puzzleProgress){
		if(t_puzzleProgress==null){
			return 0;
		}else{
			return t_puzzleProgress.p_GetItem3("s",0);
		}
	}
	public static c_PuzzleData m_loadPuzzle(String t_puzzleId,int t_levelIndex){
		c_PuzzleData t_puzzleData=new c_PuzzleData().m_PuzzleData_new();
		t_puzzleData.m_id=t_puzzleId;
		String t_puzzleDirectory="puzzles/"+t_puzzleId+"/";
		t_puzzleData.m_photoPath=t_puzzleDirectory+"1.jpg";
		String t_path=t_puzzleDirectory+bb_director.g_uiLanguageCode(true)+".ecw";
		String t_raw=bb_app.g_LoadString(t_path);
		String[] t_lines=bb_std_lang.split(t_raw,"\n");
		c_JSONObject t_progress=m_getPuzzleProgress(t_puzzleId);
		t_puzzleData.m_status=m_getPuzzleStatus(t_progress);
		// 0 = header (Width/Height), 1 = across words, 2 = down words
		int t_section=0;
		int t_wordIdCounter=0;
		int t_i=0;
		do{
			if(t_i>=bb_std_lang.length(t_lines)){
				break;
			}
			String t_line=t_lines[t_i].trim();
			if(t_line.length()==0 || bb_std_lang.slice(t_line,0,1).compareTo(";")==0){
				t_i+=1;
				continue;
			}
			if(bb_std_lang.slice(t_line,0,1).compareTo("*")==0){
				if(t_line.indexOf("Across")!=-1){
					t_section=1;
				}else{
					if(t_line.indexOf("Down")!=-1){
						t_section=2;
					}
				}
			}
			String[] t_parts=bb_std_lang.split(t_line,":");
			if(bb_std_lang.length(t_parts)<2){
				t_i+=1;
				continue;
			}
			if(t_section==0){
				if(t_parts[0].compareTo("Width")==0){
					t_puzzleData.m_cols=Integer.parseInt(t_parts[1].trim().trim());
				}else{
					if(t_parts[0].compareTo("Height")==0){
						t_puzzleData.m_rows=Integer.parseInt(t_parts[1].trim().trim());
					}
				}
			}else{
				String[] t_coordParts=bb_std_lang.split(t_parts[1].trim(),",");
				if(bb_std_lang.length(t_coordParts)!=2){
					bb_std_lang.print("Error: Incomplete coordinates in "+t_raw);
					t_i+=1;
					continue;
				}
				c_WordData t_word=new c_WordData().m_WordData_new();
				// Word ids are numbered in file order across both sections. This numbering must
				// match the "s<i>" and "o<i>" keys in the saved progress.
				t_word.m_id=String.valueOf(t_wordIdCounter);
				t_word.m_puzzleId=t_puzzleId;
				t_word.m_col=Integer.parseInt(t_coordParts[0].trim().trim());
				t_word.m_row=Integer.parseInt(t_coordParts[1].trim().trim());
				t_word.m_isAcross=t_section==1;
				c_JSONArray t_revealedLetterPositions=null;
				if(t_progress!=null){
					if(t_progress.m_values.p_Contains("o"+String.valueOf(t_wordIdCounter))){
						t_revealedLetterPositions=bb_std_lang.as(c_JSONArray.class, t_progress.p_GetItem("o"+String.valueOf(t_wordIdCounter)));
					}
					t_word.m_status=t_progress.p_GetItem3("s"+String.valueOf(t_wordIdCounter),0);
				}
				// Letter cost falls with level and puzzle id. Level 0, puzzle "1" gives 0.3+0.3 =
				// 0.6, while level 1, puzzle "6" gives 0.15+0.05 = 0.2.
				float t_letterCost=0.3f/(float)(t_levelIndex+1)+0.3f/(float)Integer.parseInt(t_puzzleId.trim());
				t_word.p_setWord(t_parts[0].trim(),t_revealedLetterPositions,t_letterCost);
				t_puzzleData.p_addWord(t_word);
				t_wordIdCounter+=1;
			}
			t_i+=1;
		}while(!(false));
		t_puzzleData.p_trimGrid();
		return t_puzzleData;
	}
	/**
	 * If t_withUnsolved is false, only unsolved puzzles are returned. If it is true, all five are
	 * returned and p_clearSolvedStatus is called on each.
	 */
	public static c_ArrayList12 m_getAllPuzzlesForLevel(int t_levelIndex,boolean t_withUnsolved){
		c_ArrayList12 t_result=new c_ArrayList12().m_ArrayList_new();
		int t_j=0;
		do{
			if(t_j>=5){
				break;
			}
			c_PuzzleData t_p=m_loadPuzzle(m_getPuzzleId(t_levelIndex,t_j),t_levelIndex);
			if(!t_p.p_isSolved() || t_withUnsolved){
				t_result.p_Add10(t_p);
			}
			if(t_withUnsolved){
				t_p.p_clearSolvedStatus();
			}
			t_j+=1;
		}while(!(false));
		return t_result;
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	public static void m_addCoins(int t_coins){
		m_data.p_AddPrim2("c",m_getCoinCount()+t_coins);
	}
	/**
	 * Returns false if the level is already unlocked, including level 0, and true after setting
	 * its flag.
	 */
	public static boolean m_unlockLevel(int t_level){
		if(m_getLevelStatus2(t_level)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(t_level),1);
		return true;
	}
	public static void m_markPuzzleAsSolved(String t_puzzleId,int t_wordCount){
		c_JSONObject t_progress=m_getPuzzleProgress(t_puzzleId);
		if(t_progress==null){
			t_progress=new c_JSONObject().m_JSONObject_new();
		}
		// After the puzzle is solved, the per-word keys 0 to wordCount-1 are dropped because the
		// puzzle-level flag covers them. The object is then stored again so a newly created one
		// ends up in the pack.
		t_progress.p_AddPrim2("s",1);
		int t_i=0;
		do{
			if(t_i>=t_wordCount){
				break;
			}
			t_progress.p_RemoveItem("s"+String.valueOf(t_i));
			t_progress.p_RemoveItem("o"+String.valueOf(t_i));
			t_i+=1;
		}while(!(false));
		m_langPack.p_AddItem("p_"+t_puzzleId,t_progress);
	}
	public static void m_updateWordStatus(String t_puzzleId,String t_wordId,int t_status,int[] t_occupiedLetters){
		c_JSONObject t_progress=m_getPuzzleProgress(t_puzzleId);
		if(t_progress==null){
			t_progress=new c_JSONObject().m_JSONObject_new();
		}
		// Any status other than 1 writes no "s<id>", so an earlier stored status remains.
		if(t_status==1){
			t_progress.p_AddPrim2("s"+t_wordId,t_status);
		}
		if(t_status==1 || bb_std_lang.length(t_occupiedLetters)==0){
			t_progress.p_RemoveItem("o"+t_wordId);
		}else{
			// Letter flags are stored as the indices of positions set to 1, so [0,1,0,1] becomes
			// [1,3].
			c_JSONArray t_arrayOfOccupiedLetters=new c_JSONArray().m_JSONArray_new();
			int t_i=0;
			do{
				if(t_i>=bb_std_lang.length(t_occupiedLetters)){
					break;
				}
				if(t_occupiedLetters[t_i]==1){
					t_arrayOfOccupiedLetters.p_AddPrim6(t_i);
				}
				t_i+=1;
			}while(!(false));
			t_progress.p_AddItem("o"+t_wordId,t_arrayOfOccupiedLetters);
		}
		m_langPack.p_AddItem("p_"+t_puzzleId,t_progress);
	}
	public static void m_setRated(boolean t_rated){
		m_data.p_AddPrim("r",t_rated);
	}
	/**
	 * Linear search that returns -1 for an unknown sku. m_getSkuCoins turns that into 0 coins.
	 */
	public static int m_getSkuIndex(String t_sku){
		int t_k=0;
		do{
			if(t_k>=bb_std_lang.length(m_sku)){
				break;
			}
			if(m_sku[t_k].compareTo(t_sku)==0){
				return t_k;
			}
			t_k=t_k+1;
		}while(!(false));
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_i=m_getSkuIndex(t_sku);
		int t_result=0;
		if(t_i>=0){
			t_result=m_skuCoins[t_i];
		}
		return t_result;
	}
}
