package com.valnomex.crosswords9;

// Callback notified when opening the store completes.
interface c_IOnOpenStoreComplete
{
	/**
	 * The result code comes with the store's product array.
	 */
	void p_OnOpenStoreComplete(int t_resultCode,c_Product[] t_product);
}
