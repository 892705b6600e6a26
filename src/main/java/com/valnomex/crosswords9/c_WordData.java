/*
 * Holds one crossword word: its grid position and direction, its text, a per-letter reveal flag
 * and a solved status. p_setWord fills the reveal flags from a list of opened letters and then
 * opens extra letters using a random sequence seeded from the word itself. p_revealLetter marks
 * the word solved once every letter is open.
 */
package com.valnomex.crosswords9;

class c_WordData
{
	String m_id="";
	String m_puzzleId="";
	int m_col=0;
	int m_row=0;
	boolean m_isAcross=false;
	int m_status=0;
	String m_word="";
	int[] m_letterStatus=bb_std_lang.emptyIntArray;
	boolean m_solvedByHint=false;
	public final void p_setWord(String t_w,c_JSONArray t_opened,float t_percentageToOpen){
		this.m_word=t_w;
		// Words longer than 16 characters are logged and cut to 16.
		if(this.m_word.length()>16){
			bb_std_lang.print("Error: the word is too long in "+this.m_puzzleId);
			this.m_word=bb_std_lang.slice(this.m_word,0,16);
		}
		this.m_letterStatus=new int[this.m_word.length()];
		if(t_opened!=null){
			for(int t_i=0;t_i<bb_std_lang.length(this.m_letterStatus);t_i=t_i+1){
				if(t_opened.p_Contains3(t_i)){
					this.m_letterStatus[t_i]=1;
				}else{
					this.m_letterStatus[t_i]=0;
				}
			}
		}
		// The global seed is saved and restored afterwards so other random users are unaffected,
		// while the letters opened for a given word stay the same. Seeding reads the first two
		// characters, so the word must have at least two.
		int t_seed=bb_random.g_Seed;
		bb_random.g_Seed=this.m_word.charAt(0)+this.m_word.charAt(1);
		// The number of tries is the larger of length times the percentage and length/6,
		// truncated. For example, length 9 at 0.25 gives max(2.25, 1.5), so 2 tries. A repeated
		// random index opens nothing new.
		float t_factor=(float)(this.m_word.length())*t_percentageToOpen;
		float t_factor2=(float)(this.m_word.length())/6.0f;
		t_factor=bb_math.g_Max2(t_factor,t_factor2);
		for(int t_i2=0;t_i2<(int)t_factor;t_i2=t_i2+1){
			int t_randIndex=(int)bb_random.g_Rnd3((float)(this.m_word.length()));
			if(this.m_letterStatus[t_randIndex]==0){
				this.m_letterStatus[t_randIndex]=1;
			}
		}
		bb_random.g_Seed=t_seed;
	}
	public final c_WordData m_WordData_new(){
		return this;
	}
	public final c_PointInt p_getIntersection(c_WordData t_otherWord){
		if(t_otherWord.m_isAcross==this.m_isAcross){
			return null;
		}
		c_PointInt t_ip=new c_PointInt().m_PointInt_new();
		// For an across word, x is the letter index in this word and y is the index in the other
		// word. For example, this word at col 2 row 5 and the other word at col 4 row 3 give (2,
		// 2).
		if(this.m_isAcross){
			t_ip.m_x=t_otherWord.m_col-this.m_col;
			t_ip.m_y=this.m_row-t_otherWord.m_row;
		}else{
			t_ip.m_x=t_otherWord.m_row-this.m_row;
			t_ip.m_y=this.m_col-t_otherWord.m_col;
		}
		// The point is returned only if both indices fall inside their words.
		if(t_ip.m_x>=0 && t_ip.m_x<this.m_word.length() && t_ip.m_y>=0 && t_ip.m_y<t_otherWord.m_word.length()){
			return t_ip;
		}
		return null;
	}
	public final boolean p_isSolved(){
		return this.m_status==1;
	}
	public final void p_clearSolvedStatus(){
		this.m_status=0;
		for(int t_i=0;t_i<bb_std_lang.length(this.m_letterStatus);t_i=t_i+1){
			this.m_letterStatus[t_i]=0;
		}
		this.m_solvedByHint=false;
	}
	/**
	 * Sets the word solved once no letter flag is left at anything other than 1.
	 */
	public final void p_revealLetter(int t_letterIndex){
		this.m_letterStatus[t_letterIndex]=1;
		int t_allOpen=1;
		for(int t_i=0;t_i<bb_std_lang.length(this.m_letterStatus);t_i=t_i+1){
			if(this.m_letterStatus[t_i]!=1){
				t_allOpen=0;
				break;
			}
		}
		if(t_allOpen!=0){
			this.m_status=1;
		}
	}
}
