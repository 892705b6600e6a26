/*
 * m_encode packs each group of three bytes into a 24-bit value and writes four 6-bit alphabet
 * characters for it. m_decode builds a 128-entry lookup from m_ALPHABET when the table is empty,
 * then feeds characters into a bit buffer and takes bytes out eight bits at a time. Both methods
 * read m_ALPHABET, so it must be set before either is called.
 */
package com.valnomex.crosswords9;

/**
 * Standard Base64 with '=' padding over byte values 0..255.
 */
class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	/**
	 * Only the low 8 bits of each value are encoded.
	 */
	public static String m_encode(int[] t_bytes){
		int t_len=bb_std_lang.length(t_bytes);
		// Four characters per started group of three bytes, so 5 bytes give (5+2)/3*4 = 8
		// characters.
		StringBuilder t_sb=new StringBuilder((t_len+2)/3*4);
		for(int t_i=0;t_i<t_len;t_i=t_i+3){
			int t_b=(t_bytes[t_i]&255)<<16;
			if(t_i+1<t_len){
				t_b|=(t_bytes[t_i+1]&255)<<8;
			}
			if(t_i+2<t_len){
				t_b|=t_bytes[t_i+2]&255;
			}
			t_sb.append(m_ALPHABET.charAt(t_b>>18&63));
			t_sb.append(m_ALPHABET.charAt(t_b>>12&63));
			// A last group of one byte ends in two characters plus "==", and a last group of two
			// bytes ends in three characters plus "=".
			t_sb.append(t_i+1<t_len?m_ALPHABET.charAt(t_b>>6&63):'=');
			t_sb.append(t_i+2<t_len?m_ALPHABET.charAt(t_b&63):'=');
		}
		return t_sb.toString();
	}
	/**
	 * Characters outside the alphabet, padding included, are skipped. "" gives an empty array.
	 */
	public static int[] m_decode(String t_s){
		if(bb_std_lang.length(m_toInt)==0){
			m_toInt=new int[128];
			java.util.Arrays.fill(m_toInt,-1);
			for(int t_i=0;t_i<m_ALPHABET.length();t_i=t_i+1){
				m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
			}
		}
		// This is an upper bound of three bytes per four characters; padding and skipped
		// characters leave spare slots, which copyOf trims off.
		int[] t_out=new int[t_s.length()*3/4];
		int t_n=0;
		int t_buffer=0;
		int t_bits=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c>=128 || m_toInt[t_c]<0){
				continue;
			}
			t_buffer=t_buffer<<6|m_toInt[t_c];
			t_bits+=6;
			// Each character adds 6 bits. Once 8 bits have built up, the top byte is written out
			// and masked off, so at most 7 bits stay in the buffer.
			if(t_bits>=8){
				t_bits-=8;
				t_out[t_n]=t_buffer>>t_bits&255;
				t_n+=1;
				t_buffer&=(1<<t_bits)-1;
			}
		}
		return java.util.Arrays.copyOf(t_out,t_n);
	}
}
