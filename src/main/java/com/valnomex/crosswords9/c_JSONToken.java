/*
 * Holds one lexical token, an integer type code plus a boxed value. The static factories hand out
 * a single shared instance, so each token request overwrites the previous one. p_GetValueString
 * picks the box to unwrap from the type: 11 is a float box, 13 an integer box, 9 prints as a null
 * literal, and anything else is read as a string box.
 */
package com.valnomex.crosswords9;

class c_JSONToken {
	int m_tokenType;
	Object m_value;
	public c_JSONToken() {
		super();
		this.m_tokenType = 0;
		this.m_value = null;
	}
	public final c_JSONToken m_JSONToken_new(int t, Object v) {
		this.m_tokenType = t;
		this.m_value = v;
		return this;
	}
	/**
	 * Every m_CreateToken variant mutates and returns this one object, so a caller must read a
	 * token's type and value before asking for the next token.
	 */
	static c_JSONToken m_reusableToken;
	public static c_JSONToken m_CreateToken(int t, float v) {
		c_JSONToken.m_reusableToken.m_tokenType = t;
		c_JSONToken.m_reusableToken.m_value = new c_FloatObject().m_FloatObject_new2(v);
		return c_JSONToken.m_reusableToken;
	}
	public static c_JSONToken m_CreateToken2(int t, int v) {
		c_JSONToken.m_reusableToken.m_tokenType = t;
		c_JSONToken.m_reusableToken.m_value = new c_IntObject().m_IntObject_new(v);
		return c_JSONToken.m_reusableToken;
	}
	public static c_JSONToken m_CreateToken3(int t, String v) {
		c_JSONToken.m_reusableToken.m_tokenType = t;
		c_JSONToken.m_reusableToken.m_value = new c_StringObject().m_StringObject_new3(v);
		return c_JSONToken.m_reusableToken;
	}
	public static c_JSONToken m_CreateToken4(int t, Object v) {
		c_JSONToken.m_reusableToken.m_tokenType = t;
		c_JSONToken.m_reusableToken.m_value = v;
		return c_JSONToken.m_reusableToken;
	}
	public final String p_GetValueString() {
		if (m_tokenType == 11) {
			return bb_std_lang.as(c_FloatObject.class, m_value).p_ToString();
		}
		if (m_tokenType == 13) {
			return bb_std_lang.as(c_IntObject.class, m_value).p_ToString();
		}
		if (m_tokenType == 9) {
			return "NULL";
		}
		// Punctuation, literal, string and type 12 number tokens all carry a string box; a null
		// value without type 9 gives the fallback text.
		if (m_value != null) {
			return bb_std_lang.as(c_StringObject.class, m_value).p_ToString();
		}
		return "Null value";
	}
	public final String p_ToString() {
		return ("JSONToken - type: " + String.valueOf(m_tokenType) + ", value: " + p_GetValueString());
	}
	public final c_JSONToken m_JSONToken_new2() {
		return this;
	}
}
