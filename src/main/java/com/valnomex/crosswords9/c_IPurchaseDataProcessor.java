/*
 * Stores one purchase with a state id and restores a set of purchases.
 */
package com.valnomex.crosswords9;

interface c_IPurchaseDataProcessor
{
	void p_savePurchase(c_Product t_product,int t_purchaseStateId);
	void p_restorePurchases(c_Product[] t_purchases);
}
