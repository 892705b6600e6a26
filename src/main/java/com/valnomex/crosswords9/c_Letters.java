/*
 * Picks random letter codes for English or Russian, either uniformly or weighted by the static
 * frequency tables. For any other language code, the method returns 0.
 */
package com.valnomex.crosswords9;

class c_Letters{
	static float[] m_freqEN;
	static float[] m_freqRU;
	public c_Letters(){
	}
	public static int m_getRandomChar(String t_langCode,boolean t_withFreq){
		int t_char=0;
		float t_rnd=0.0f;
		if(t_langCode.compareTo("en")==0){
			if(t_withFreq){
				t_rnd=bb_random.g_Rnd();
				for(int t_i=0;t_i<bb_std_lang.length(m_freqEN)-1;t_i=t_i+1){
					// Both bounds are strict, so a value that equals a table entry or falls
					// outside the table leaves t_char at 0, and the uniform fallback below is used
					// instead.
					if(t_rnd>m_freqEN[t_i] && t_rnd<m_freqEN[t_i+1]){
						t_char=t_i+65;
						break;
					}
				}
			}
			if(t_char==0){
				t_char=(int)bb_random.g_Rnd3(26.0f)+65;
			}
		}else{
			if(t_langCode.compareTo("ru")==0){
				if(t_withFreq){
					t_rnd=bb_random.g_Rnd();
					for(int t_i2=0;t_i2<bb_std_lang.length(m_freqRU)-1;t_i2=t_i2+1){
						if(t_rnd>m_freqRU[t_i2] && t_rnd<m_freqRU[t_i2+1]){
							// Index 32 maps to a separate code instead of base plus index.
							if(t_i2==32){
								t_char=1025;
								break;
							}
							t_char=t_i2+1040;
							break;
						}
					}
				}
				if(t_char==0){
					t_char=(int)bb_random.g_Rnd3(33.0f)+1040;
					// Rnd3(33) adds 0 to 32, so the top value is remapped here the same way index
					// 32 is above.
					if(t_char==1072){
						t_char=1025;
					}
				}
			}
		}
		return t_char;
	}
	public static String m_getRandomLetter(String t_langCode,boolean t_withFreq){
		return String.valueOf((char)(m_getRandomChar(t_langCode,t_withFreq)));
	}
}
