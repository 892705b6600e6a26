package com.valnomex.crosswords9;

class c_JSONTokeniser {
	boolean m_silent;
	String m_jsonString;
	int m_stringIndex;
	int m_char;
	public c_JSONTokeniser() {
		super();
		this.m_silent = false;
		this.m_jsonString = "";
		this.m_stringIndex = 0;
		this.m_char = 0;
	}
	/**
	 * Past the end this returns 0 and leaves m_stringIndex unchanged, so the skip helpers report 0
	 * consumed there and their loops stop.
	 */
	public final int p_NextChar() {
		if (m_stringIndex >= m_jsonString.length()) {
			m_char = 0;
		} else {
			m_char = m_jsonString.charAt(m_stringIndex);
			m_stringIndex += 1;
		}
		return m_char;
	}
	/**
	 * Reads the first character so p_NextToken can classify it without a prior read.
	 */
	public final c_JSONTokeniser m_JSONTokeniser_new(String s, boolean silent) {
		m_silent = silent;
		m_jsonString = s;
		p_NextChar();
		return this;
	}
	/**
	 * Any code up to 32 except 0 counts as whitespace; the result is how many characters were
	 * consumed.
	 */
	public final int p_SkipWhitespace() {
		int startIndex = m_stringIndex;
		for (;;) {
			if (m_char > 32 || m_char == 0) {
				break;
			}
			p_NextChar();
		}
		return (m_stringIndex - startIndex);
	}
	/**
	 * Window of up to numCharsBefore and numCharsAfter characters around m_stringIndex, clamped to
	 * the string bounds.
	 */
	public final String p_GetCurrentSectionString(int numCharsBefore, int numCharsAfter) {
		return "Section: " + bb_std_lang.slice(m_jsonString, bb_math.g_Max(m_stringIndex - numCharsBefore, 0), bb_math.g_Min(m_stringIndex + numCharsAfter, m_jsonString.length()));
	}
	public final void p_ParseFailure(String reason) {
		// In silent mode nothing is printed and the position is left where it is.
		if (m_silent) {
			return;
		}
		bb_std_lang.print("JSON parse error at index: " + String.valueOf(m_stringIndex));
		bb_std_lang.print(reason);
		bb_std_lang.print(p_GetCurrentSectionString(20, 20));
		// Moving to the end makes every later read return 0, so scanning stops.
		m_stringIndex = m_jsonString.length();
	}
	/**
	 * Returns the number of characters consumed, 0 when the current character is not a slash.
	 */
	public final int p_SkipComments() {
		int startIndex = m_stringIndex;
		if (m_char == 47) {
			p_NextChar();
			// a properly closed block comment leaves this block without reporting a failure
			commentBody: {
				if (m_char == 47) {
					while (m_char != 13 && m_char != 10 && m_char != 0) {
						p_NextChar();
					}
				} else {
					if (m_char == 42) {
						do {
							p_NextChar();
							if (m_char == 42) {
								p_NextChar();
								if (m_char == 47) {
									break commentBody;
								}
							}
						} while (m_char != 0);
						p_ParseFailure("Unterminated comment");
					} else {
						p_ParseFailure("Unrecognised comment opening");
					}
				}
			}
			// Steps past the closing slash of a block comment, or past the newline that ended a
			// line comment.
			p_NextChar();
		}
		return (m_stringIndex - startIndex);
	}
	/**
	 * Alternates the two skips until a full pass consumes nothing, so whitespace and comments may
	 * interleave in any order.
	 */
	public final void p_SkipIgnored() {
		for (;;) {
			int skipAmount = 0;
			skipAmount += p_SkipWhitespace();
			skipAmount += p_SkipComments();
			if (skipAmount == 0) {
				break;
			}
		}
	}
	public final int p_ParseInteger(String s) {
		return Integer.parseInt(s.trim());
	}
	/**
	 * Entered with the first digit or minus sign as m_char. The text runs until a space, comma,
	 * closing brace or bracket, which stays as m_char for the next call. For "12," the slice is
	 * "12" and gives type 13 holding 12, while "1.5" or "2e3" stays as text with type 12. Reaching
	 * the end of input first counts as unterminated.
	 */
	public final c_JSONToken p_ParseNumberToken(int ch) {
		int startIndex = m_stringIndex - 1;
		for (;;) {
			if (m_char == 32 || m_char == 44 || m_char == 125 || m_char == 93 || m_char == 0) {
				break;
			}
			p_NextChar();
		}
		if (m_char != 0) {
			String numString = bb_std_lang.slice(m_jsonString, startIndex, m_stringIndex - 1);
			int decimalIndex = numString.indexOf(".", 0);
			int eIndex = numString.indexOf("e", 0);
			// Upper-case E is searched only when neither a dot nor a lower-case e was found.
			if (decimalIndex == -1 && eIndex == -1) {
				eIndex = numString.indexOf("E", 0);
			}
			if (decimalIndex == -1 && eIndex == -1) {
				return c_JSONToken.m_CreateToken2(13, p_ParseInteger(numString));
			} else {
				return c_JSONToken.m_CreateToken3(12, numString);
			}
		} else {
			p_ParseFailure("Unterminated Number");
			return c_JSONToken.m_CreateToken4(-1, null);
		}
	}
	public final c_JSONToken p_NextToken() {
		p_SkipIgnored();
		c_JSONToken t = null;
		if (m_char == 123) {
			t = c_JSONToken.m_CreateToken3(1, "{");
		} else {
			if (m_char == 125) {
				t = c_JSONToken.m_CreateToken3(2, "}");
			} else {
				if (m_char == 91) {
					t = c_JSONToken.m_CreateToken3(3, "[");
				} else {
					if (m_char == 93) {
						t = c_JSONToken.m_CreateToken3(4, "]");
					} else {
						if (m_char == 44) {
							t = c_JSONToken.m_CreateToken3(0, ",");
						} else {
							if (m_char == 58) {
								t = c_JSONToken.m_CreateToken3(6, ":");
							} else {
								// The 't' is already consumed, so the next three characters must
								// read "rue". Advancing by three plus the common read below lands
								// on the character after the literal. A mismatch leaves t null and
								// reports an unknown token.
								if (m_char == 116) {
									int compareIndex = m_stringIndex;
									boolean isTrueString = bb_std_lang.slice(m_jsonString, compareIndex, compareIndex + 3).compareTo("rue") == 0;
									if (isTrueString) {
										m_stringIndex += 3;
										t = c_JSONToken.m_CreateToken3(7, "true");
									}
								} else {
									if (m_char == 102) {
										int compareIndex2 = m_stringIndex;
										boolean isFalseString = bb_std_lang.slice(m_jsonString, compareIndex2, compareIndex2 + 4).compareTo("alse") == 0;
										if (isFalseString) {
											m_stringIndex += 4;
											t = c_JSONToken.m_CreateToken3(8, "false");
										}
									} else {
										if (m_char == 110) {
											int compareIndex3 = m_stringIndex;
											boolean isNullString = bb_std_lang.slice(m_jsonString, compareIndex3, compareIndex3 + 3).compareTo("ull") == 0;
											if (isNullString) {
												m_stringIndex += 3;
												t = c_JSONToken.m_CreateToken3(9, "null");
											}
										} else {
											if (m_char == 34) {
												// Content starts after the opening quote, and a
												// quote preceded by an odd number of backslashes
												// does not close it. Escapes stay as raw text.
												int startIndex = m_stringIndex;
												int closeIndex = m_jsonString.indexOf("\"", m_stringIndex);
												while (closeIndex != -1 && p_IsEscaped(closeIndex)) {
													closeIndex += 1;
													closeIndex = m_jsonString.indexOf("\"", closeIndex);
												}
												// No unescaped quote remaining means the string runs
												// to the end of input.
												if (closeIndex == -1) {
													p_ParseFailure("Unterminated string");
													return c_JSONToken.m_CreateToken4(-1, null);
												}
												t = c_JSONToken.m_CreateToken3(10, bb_std_lang.slice(m_jsonString, startIndex, closeIndex));
												// Setting the index past the closing quote lets the
												// common read below load the character after it.
												m_stringIndex = closeIndex + 1;
											} else {
												if (m_char == 45 || p_IsDigit(m_char)) {
													// Returns directly because the number scan already
													// leaves its terminator as m_char, and the common
													// read below would skip it.
													return this.p_ParseNumberToken(m_char);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if (t == null) {
			p_ParseFailure("Unknown token, char: " + String.valueOf((char)m_char) + " code: " + String.valueOf(m_char));
			t = c_JSONToken.m_CreateToken4(-1, null);
		} else {
			// Each matched branch leaves m_char on the token's last character, so this read moves
			// on to the next one.
			p_NextChar();
		}
		return t;
	}
	public final c_JSONTokeniser m_JSONTokeniser_new2() {
		return this;
	}
	/**
	 * A backslash escapes the character at index only when an odd number of backslashes runs up
	 * to it. The opening quote ends the run.
	 */
	public final boolean p_IsEscaped(int index) {
		int slashIndex = index - 1;
		while (m_jsonString.charAt(slashIndex) == '\\') {
			slashIndex -= 1;
		}
		// For a quote at index 5 with backslashes at 3 and 4, the walk stops at 2 and 5 - 2 = 3 is
		// odd, so the quote is not escaped; with one backslash the difference is 2.
		return (index - slashIndex) % 2 == 0;
	}
	public final boolean p_IsDigit(int c) {
		return c >= 48 && c <= 58;
	}
}
