/*
 * Receives purchase results, with response codes and an error string, and restore results.
 */
package com.valnomex.crosswords9;

interface c_IPurchaseListener
{
	void p_onPurchaseComplete(int t_resultCode,c_Product t_product,int t_responseCode,String t_errorString);
	void p_onRestorePurchasesComplete(int t_resultCode,c_Product[] t_purchases);
}
