package com.valnomex.crosswords9;

/**
 * A store product as the platform store fills it in: its identifier and its listed price (empty
 * until the store has opened).
 */
class BBProduct{
	/**
	 * Both fields start as "", never null.
	 */
	String identifier="";
	String price="";
}
