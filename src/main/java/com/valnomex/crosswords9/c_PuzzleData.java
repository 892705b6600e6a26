/*
 * Holds one crossword puzzle: its words, grid size and solved state. When a word is added, letters
 * already revealed at a crossing are shared in both directions. Trimming computes the bounding box
 * and shifts all words so that the top-left used cell becomes column 1, row 1. Solved state is
 * cached in m_status once every word reports solved, and saving writes either the whole-puzzle
 * solved mark or one word's status through c_Data.
 */
package com.valnomex.crosswords9;

class c_PuzzleData {
	String m_id = "";
	String m_photoPath = "";
	int m_status = 0;
	int m_cols = 0;
	int m_rows = 0;
	c_ArrayList13 m_wordList = (new c_ArrayList13().m_ArrayList_new());

	public final void p_addWord(c_WordData t_wordData) {
		// For each existing word that crosses the new one, a solved word or a letter with status 1
		// on either side marks the shared cell in the other; the point's x indexes the new word's
		// letters and y the existing word's.
		for (int t_i = 0; t_i < m_wordList.p_Size(); t_i = t_i + 1) {
			c_WordData t_word = m_wordList.p_Get2(t_i);
			c_PointInt t_point = t_wordData.p_getIntersection(t_word);
			if (t_point != null) {
				if (t_wordData.p_isSolved() || t_wordData.m_letterStatus[t_point.m_x] == 1) {
					t_word.m_letterStatus[t_point.m_y] = 1;
				}
				if (t_word.p_isSolved() || t_word.m_letterStatus[t_point.m_y] == 1) {
					t_wordData.m_letterStatus[t_point.m_x] = 1;
				}
			}
		}
		m_wordList.p_Add11(t_wordData);
	}

	public final void p_trimGrid() {
		int t_startX = 999999;
		int t_startY = 999999;
		int t_endX = 0;
		int t_endY = 0;
		for (int t_i = 0; t_i < m_wordList.p_Size(); t_i = t_i + 1) {
			c_WordData t_word = m_wordList.p_Get2(t_i);
			if (t_word.m_col < t_startX) {
				t_startX = t_word.m_col;
			}
			if (t_word.m_row < t_startY) {
				t_startY = t_word.m_row;
			}
			// An across word pushes the right edge to col + length - 1 and a down word pushes the
			// bottom edge to row + length - 1; on the other axis only the start cell counts, so
			// "CAT" across at col 3 ends at col 5.
			if (t_word.m_isAcross) {
				if (t_word.m_col + t_word.m_word.length() - 1 > t_endX) {
					t_endX = t_word.m_col + t_word.m_word.length() - 1;
				}
				if (t_word.m_row > t_endY) {
					t_endY = t_word.m_row;
				}
			} else {
				if (t_word.m_row + t_word.m_word.length() - 1 > t_endY) {
					t_endY = t_word.m_row + t_word.m_word.length() - 1;
				}
				if (t_word.m_col > t_endX) {
					t_endX = t_word.m_col;
				}
			}
		}
		// The offsets make coordinates 1-based: with startX 3 the offset is -2, so cols 3..5
		// become 1..3 and cols = 5 - 3 + 1 = 3.
		int t_offsetX = 1 - t_startX;
		int t_offsetY = 1 - t_startY;
		m_rows = t_endY - t_startY + 1;
		m_cols = t_endX - t_startX + 1;
		if (t_offsetX != 0 || t_offsetY != 0) {
			for (int t_i2 = 0; t_i2 < m_wordList.p_Size(); t_i2 = t_i2 + 1) {
				c_WordData t_word2 = m_wordList.p_Get2(t_i2);
				t_word2.m_col = t_word2.m_col + t_offsetX;
				t_word2.m_row = t_word2.m_row + t_offsetY;
			}
		}
	}

	public final boolean p_isSolved() {
		// The cached status returns early; otherwise the first unsolved word gives false, and
		// status 1 is stored only once all words pass, which an empty list does trivially.
		if (m_status == 1) {
			return true;
		}
		for (int t_i = 0; t_i < m_wordList.p_Size(); t_i = t_i + 1) {
			if (!m_wordList.p_Get2(t_i).p_isSolved()) {
				return false;
			}
		}
		m_status = 1;
		return true;
	}

	public final void p_clearSolvedStatus() {
		// The cache is reset here as well, otherwise p_isSolved would keep returning true.
		m_status = 0;
		for (int t_i = 0; t_i < m_wordList.p_Size(); t_i = t_i + 1) {
			m_wordList.p_Get2(t_i).p_clearSolvedStatus();
		}
	}

	public final c_WordData p_getRandomUnsolvedWord() {
		c_ArrayList13 t_unsolvedWords = (new c_ArrayList13().m_ArrayList_new());
		for (int t_i = 0; t_i < m_wordList.p_Size(); t_i = t_i + 1) {
			c_WordData t_word = m_wordList.p_Get2(t_i);
			if (!t_word.p_isSolved()) {
				t_unsolvedWords.p_Add11(t_word);
			}
		}
		if (t_unsolvedWords.p_Size() > 0) {
			// bb_random.g_Rnd3 is given the unsolved count, and its float result is truncated to
			// pick an index; null is returned when every word is solved.
			return t_unsolvedWords.p_Get2((int)(bb_random.g_Rnd3((float)(t_unsolvedWords.p_Size()))));
		}
		return null;
	}

	public final void p_save(c_WordData t_word, boolean t_fullSave) {
		// p_isSolved runs first, so a puzzle the latest word just completed is saved as solved
		// with its word count rather than as a word update; t_fullSave also commits through
		// c_Data.m_saveData.
		if (p_isSolved()) {
			c_Data.m_markPuzzleAsSolved(m_id, m_wordList.p_Size());
		} else {
			c_Data.m_updateWordStatus(m_id, t_word.m_id, t_word.m_status, t_word.m_letterStatus);
		}
		if (t_fullSave) {
			c_Data.m_saveData();
		}
	}

	public final c_PuzzleData m_PuzzleData_new() {
		return this;
	}
}
