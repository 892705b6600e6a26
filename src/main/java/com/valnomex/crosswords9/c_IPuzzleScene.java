/*
 * Lets puzzle parts ask whether letters can be added or removed and then apply the change. They
 * also report a solved word or a change of word focus, lock puzzle areas, open help and exit the
 * scene.
 */
package com.valnomex.crosswords9;

interface c_IPuzzleScene
{
	void p_showHelpDialog();
	boolean p_canRemoveLetters(String t_wordLetters);
	boolean p_removeLetters(String t_wordLetters,c_Node2d t_source);
	boolean p_canAddLetters(String t_wordLetters);
	void p_addLetters(String t_wordLetters);
	void p_exitScene2(boolean t_showInvitation);
	void p_onWordSolved(c_WordData t_solvedWord);
	void p_lockPuzzleAreas(boolean t_lock);
	void p_onWordFocusChanged(c_WordData t_wordData);
}
