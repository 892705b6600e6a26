/*
 * Lays out a two-row grid of eight cells with a help button in the top-right cell. It deals a
 * word's letters plus random fillers onto the tiles and tracks which tiles are selected as the
 * player builds the word. Status 3 marks a tile with no dealt letter, while 0, 1 and 2 are the
 * states that selection and syncing move between. Input reaches the help button first and then the
 * tiles in list order. Shuffling swaps tile contents and starts a staggered flip animation,
 * locking the puzzle areas until the last tile's action completes and p_onActionComplete unlocks
 * them.
 */
package com.valnomex.crosswords9;

class c_KeyboardArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
	c_IPuzzleScene m_puzzleScene;
	c_ArrayList8 m_tiles;
	c_HelpButton m_helpButton;
	c_Label m_infoLabel;
	boolean m_isLocked;
	public c_KeyboardArea() {
		super();
		this.m_puzzleScene = null;
		this.m_tiles = null;
		this.m_helpButton = null;
		this.m_infoLabel = null;
		this.m_isLocked = false;
	}
	/**
	 * Tiles take list indexes 0 to 6 in the top row and 7 to 14 in the bottom, 15 in all. Each
	 * cell is one eighth of the width and half the height, centred at (col + 0.5) and (row + 0.5)
	 * cell sizes.
	 */
	public final c_KeyboardArea m_KeyboardArea_new(float w, float h, c_IPuzzleScene ps) {
		super.m_Node2d_new();
		p_setSize(w, h, true, true);
		m_puzzleScene = ps;
		m_tiles = new c_ArrayList8().m_ArrayList_new();
		float tileW = p_width() / 8.0f;
		float tileH = p_height() / 2.0f;
		// Border is 2% of the height, capped at 2.
		float borderWidth = bb_math.g_Min2(2.0f, p_height() * 0.02f);
		for (int row = 0; row < 2; row = row + 1) {
			for (int col = 0; col < 8; col = col + 1) {
				if (row != 0 || col != 7) {
					c_Tile t = new c_Tile().m_Tile_new(tileW, tileH, borderWidth, ps);
					t.p_setPosition((col + 0.5f) * tileW, (row + 0.5f) * tileH);
					m_tiles.p_Add6(t);
					p_addChild(t);
					// New tiles start at status 3, which p_initWith2 treats as free.
					t.p_setStatus(3);
				} else {
					m_helpButton = new c_HelpButton().m_HelpButton_new(tileW, tileH, borderWidth, c_ImageManager.m_COLOR_M_RED, bb_std_lang.emptyIntArray, false);
					m_helpButton.p_setPosition((float)(col) * tileW + tileW * 0.5f, (float)(row) * tileH + tileH * 0.5f);
					p_addChild(m_helpButton);
				}
			}
		}
		m_infoLabel = new c_Label().m_Label_new(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId], bb_.g_thinFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// Scales by the smaller of two ratios so the label fits within both 80% of the width and
		// 16% of the height.
		m_infoLabel.p_resizeBy2(bb_math.g_Min2(p_width() * 0.8f / m_infoLabel.p_width(), p_height() * 0.16f / m_infoLabel.p_height()), true, true);
		m_infoLabel.p_setAnchorPoint(0.5f, 1.0f);
		// Anchored at its bottom centre and kept hidden until p_showInfoLabel.
		m_infoLabel.p_setPosition(p_width() * 0.5f, m_infoLabel.p_height() * 0.05f);
		m_infoLabel.p_visible2(false);
		p_addChild(m_infoLabel);
		return this;
	}
	public final c_KeyboardArea m_KeyboardArea_new2() {
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Seeding from the sum of the first two character codes makes the deal repeat for the same
	 * word. The word needs at least two letters and no more letters than the 15 tiles, since the
	 * probe below stops only on a status-3 tile. The previous seed is restored at the end so the
	 * generator resumes from where it was.
	 */
	public final void p_initWith2(c_WordData wordData) {
		int lastSeed = bb_random.g_Seed;
		bb_random.g_Seed = wordData.m_word.charAt(0) + wordData.m_word.charAt(1);
		for (int i = 0; i < m_tiles.p_Size(); i = i + 1) {
			(m_tiles.p_Get2(i)).p_setStatus(3);
		}
		for (int wordIndex = 0; wordIndex < wordData.m_word.length(); wordIndex = wordIndex + 1) {
			// A random slot, then forward probing past tiles already dealt, places each letter on
			// its own tile.
			int slot = (int)bb_random.g_Rnd3(m_tiles.p_Size());
			while ((m_tiles.p_Get2(slot)).m_status != 3) {
				slot = bb_utilities.g_wrapNumber(slot + 1, 0, m_tiles.p_Size() - 1);
			}
			c_Tile t = m_tiles.p_Get2(slot);
			t.p_setLetter(bb_std_lang.slice(wordData.m_word, wordIndex, wordIndex + 1));
			// Letter status 0 leaves the tile at 0 and letter status 1 sets it to 2. Any other
			// letter status leaves the tile at 3, so the filler loop below replaces it.
			if (wordData.m_letterStatus[wordIndex] == 0) {
				t.p_setStatus(0);
			} else {
				if (wordData.m_letterStatus[wordIndex] == 1) {
					t.p_setStatus(2);
				}
			}
		}
		// Remaining status-3 tiles get a random letter from the "ru" set for language id 2 or the
		// "en" set otherwise, and become status 0.
		for (int slot2 = 0; slot2 < m_tiles.p_Size(); slot2 = slot2 + 1) {
			c_Tile t2 = m_tiles.p_Get2(slot2);
			if (t2.m_status == 3) {
				if (bb_director.g_uiLanguageId == 2) {
					t2.p_setLetter(c_Letters.m_getRandomLetter("ru", true));
				} else {
					t2.p_setLetter(c_Letters.m_getRandomLetter("en", true));
				}
				t2.p_setStatus(0);
			}
		}
		bb_random.g_Seed = lastSeed;
	}
	public final void p_setLocked(boolean l) {
		m_isLocked = l;
	}
	@Override
	public final boolean p_receiveInput() {
		// Nothing is handled while locked or without a touch hit. The help button is tested before
		// any tile, and the first receiver that accepts the input ends the search.
		if (m_isLocked) {
			return false;
		}
		if (bb_input.g_TouchHit(0) != 0) {
			if (m_helpButton.p_receiveInput()) {
				m_puzzleScene.p_showHelpDialog();
				bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
				return true;
			}
			for (int i = 0; i < m_tiles.p_Size(); i = i + 1) {
				if (m_tiles.p_Get2(i).p_receiveInput()) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Changes at most one tile per call: the first tile that is not at 3, has this letter and is
	 * in the needed state. Selecting moves a 0 tile to 2 when solved, or to 1 otherwise;
	 * deselecting moves a 1 tile back to 0. With two A tiles, two select calls for "A" are needed
	 * to mark both.
	 */
	public final void p_setSelected(String letter, boolean selected, boolean solved) {
		for (int i = 0; i < m_tiles.p_Size(); i = i + 1) {
			c_Tile tile = m_tiles.p_Get2(i);
			if (tile.m_status != 3 && tile.m_letter.compareTo(letter) == 0) {
				if (selected) {
					if (tile.m_status == 0) {
						if (solved) {
							tile.p_setStatus(2);
						} else {
							tile.p_setStatus(1);
						}
						break;
					}
				} else {
					if (tile.m_status == 1) {
						tile.p_setStatus(0);
						break;
					}
				}
			}
		}
	}
	public final void p_clearSelection() {
		for (int i = 0; i < m_tiles.p_Size(); i = i + 1) {
			c_Tile tile = m_tiles.p_Get2(i);
			if (tile.m_status == 1) {
				tile.p_setStatus(0);
			}
		}
	}
	/**
	 * Each status-2 tile must pair with a distinct position whose letter status is 1 and whose
	 * letter matches. Unpaired tiles drop to 0, and pairedIndexes marks paired positions. For
	 * "ALL" with both L's at 1 and one L tile at 2, that tile takes position 1 and another L tile
	 * is set to 2 for position 2.
	 */
	public final void p_syncWithWordData(c_WordData wordData) {
		// Dropping every status-1 tile to 0 first means only status-2 tiles carry over into the
		// pairing.
		p_clearSelection();
		boolean[] pairedIndexes = new boolean[wordData.m_word.length()];
		for (int i = 0; i < m_tiles.p_Size(); i = i + 1) {
			c_Tile t = m_tiles.p_Get2(i);
			if (t.m_status == 2) {
				boolean fail = true;
				int j = 0;
				while (j < wordData.m_word.length()) {
					if (!pairedIndexes[j]) {
						if (wordData.m_letterStatus[j] == 1) {
							if (t.m_letter.compareTo(bb_std_lang.slice(wordData.m_word, j, j + 1)) == 0) {
								pairedIndexes[j] = true;
								fail = false;
								break;
							}
						}
					}
					j = j + 1;
				}
				if (fail) {
					t.p_setStatus(0);
				}
			}
		}
		// Each still unpaired position with letter status 1 promotes the first status-0 tile
		// holding its letter.
		for (int wordIndex = 0; wordIndex < bb_std_lang.length(wordData.m_letterStatus); wordIndex = wordIndex + 1) {
			if (!pairedIndexes[wordIndex]) {
				if (wordData.m_letterStatus[wordIndex] == 1) {
					for (int i2 = 0; i2 < m_tiles.p_Size(); i2 = i2 + 1) {
						c_Tile t2 = m_tiles.p_Get2(i2);
						if (t2.m_status == 0) {
							if (t2.m_letter.compareTo(bb_std_lang.slice(wordData.m_word, wordIndex, wordIndex + 1)) == 0) {
								t2.p_setStatus(2);
								break;
							}
						}
					}
				}
			}
		}
	}
	public final void p_showInfoLabel(boolean firstTime, String firstLetterText) {
		// An empty firstLetterText keeps the label's current text.
		if (firstLetterText.length() > 0) {
			m_infoLabel.p_setText(firstLetterText, "");
		}
		m_infoLabel.p_visible2(true);
	}
	/**
	 * Visits tile index j*7 + diagonalIndex, and cursor lets at most two tiles share a step. Step
	 * 0 gives tile 0, step 1 gives tiles 1 and 8, and so on up to step 7 with tiles 7 and 14; step
	 * 8 revisits tile 8 and then stops at index 15. Each step raises the first animate argument by
	 * 100.
	 */
	public final void p_startFlipAnimation() {
		boolean animStarted = false;
		for (int diagonalIndex = 0, cursor = 1, j = 0; j * 7 + diagonalIndex < m_tiles.p_Size(); ) {
			c_Tile t = m_tiles.p_Get2(j * 7 + diagonalIndex);
			// The flag keeps the revisit at step 8 from restarting tile 8's animation.
			if (!t.m_isInAnimation) {
				// Only the last tile reports back to this area, and p_onActionComplete then
				// unlocks the puzzle areas.
				if (j * 7 + diagonalIndex == m_tiles.p_Size() - 1) {
					t.p_animate(diagonalIndex * 100, this);
				} else {
					t.p_animate(diagonalIndex * 100, null);
				}
				t.m_isInAnimation = true;
				animStarted = true;
			}
			j = j + 1;
			if (j >= cursor) {
				j = 0;
				diagonalIndex = diagonalIndex + 1;
				cursor = cursor + 1;
				cursor = bb_math.g_Clamp(cursor, 0, 2);
			}
		}
		// Flags are cleared only after the whole pass, since they guard against repeats within it.
		if (animStarted) {
			m_puzzleScene.p_lockPuzzleAreas(true);
			for (int i = 0; i < m_tiles.p_Size(); i = i + 1) {
				(m_tiles.p_Get2(i)).m_isInAnimation = false;
			}
		}
	}
	/**
	 * Each tile takes part in at most one swap. For an unswapped tile at i2, a random start from
	 * i2 + 1 up to the size is drawn, and the first unswapped tile from there on becomes its
	 * partner. If none is found from that start, the tile keeps its content.
	 */
	public final void p_shuffle() {
		for (int i = 0; i < m_tiles.p_Size(); i = i + 1) {
			(m_tiles.p_Get2(i)).m_isShuffled = false;
		}
		// The last tile has no later partner, so the loop stops before it.
		for (int i2 = 0; i2 < m_tiles.p_Size() - 1; i2 = i2 + 1) {
			c_Tile src = m_tiles.p_Get2(i2);
			if (!src.m_isShuffled) {
				c_Tile dest = null;
				for (int index = (int)bb_random.g_Rnd2(i2 + 1, m_tiles.p_Size()); index < m_tiles.p_Size(); index = index + 1) {
					c_Tile t = m_tiles.p_Get2(index);
					if (!t.m_isShuffled) {
						dest = t;
						break;
					}
				}
				if (dest != null) {
					src.p_swapContentWith(dest);
					src.m_isShuffled = true;
					dest.m_isShuffled = true;
				}
			}
		}
		bb_director.g_soundManager.p_playSound(2, -1, 1.0f);
		p_startFlipAnimation();
	}
	@Override
	public final void p_onActionComplete(c_Action action, c_Node2d node) {
		// Only a tile's completion unlocks the puzzle areas; other nodes change nothing.
		c_Tile tile = bb_std_lang.as(c_Tile.class, node);
		if (tile != null) {
			m_puzzleScene.p_lockPuzzleAreas(false);
		}
	}
}
