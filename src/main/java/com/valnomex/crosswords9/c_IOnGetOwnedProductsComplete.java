package com.valnomex.crosswords9;

// Callback notified when the list of owned products has been retrieved.
interface c_IOnGetOwnedProductsComplete
{
	/**
	 * The result code comes with the array of products currently owned.
	 */
	void p_OnGetOwnedProductsComplete(int t_resultCode,c_Product[] t_products);
}
