/*
 * Adds static text tables to c_UIText, both one- and two-dimensional, all declared here without
 * values.
 */
package com.valnomex.crosswords9;

class c_TextManager extends c_UIText
{
	static String[] m_helpText;
	static String[] m_rateInvitationWithCoins;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[][] m_pbBigText;
	static String[][] m_pricePointInfo;
}
