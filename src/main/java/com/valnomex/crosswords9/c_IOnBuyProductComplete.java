package com.valnomex.crosswords9;

// Callback notified when a product purchase completes.
interface c_IOnBuyProductComplete
{
	/**
	 * The result code applies to the product passed alongside it.
	 */
	void p_OnBuyProductComplete(int t_resultCode,c_Product t_product);
}
