package com.valnomex.crosswords9;

/**
 * XORs each value with the key's characters in turn, so decoding is the same operation. The key
 * is ASCII, so ASCII input stays within 0..127.
 */
class c_XORCipher{
	static String m_key;
	public static int[] m_encode2(int[] t_chars){
		int t_len=bb_std_lang.length(t_chars);
		int[] t_result=new int[t_len];
		for(int t_i=0;t_i<t_len;t_i=t_i+1){
			// Value i uses key character i modulo the key length, so a split array decodes only
			// from its original offsets.
			t_result[t_i]=t_chars[t_i]^m_key.charAt(t_i%m_key.length());
		}
		return t_result;
	}
	public static int[] m_decode(int[] t_chars){
		return m_encode2(t_chars);
	}
}
