/*
 * Applies a completed purchase. It credits the coins tied to the product identifier and records in
 * shared preferences and a global flag that the user has paid.
 */
package com.valnomex.crosswords9;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final void p_savePurchase(c_Product t_product,int t_transactionState){
		c_IPuzzleScene t_pScene=null;
		if(bb_director.g_activeScene!=null){
			t_pScene=(c_IPuzzleScene)bb_std_lang.as(c_IPuzzleScene.class,bb_director.g_activeScene);
		}
		String t_lang="";
		if(bb_director.g_uiLanguageId>=0){
			t_lang=c_UIText.m_language[bb_director.g_uiLanguageId];
		}
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		c_Data.m_getSkuIndex(t_product.p_Identifier());
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		// Saving comes last, so it persists the coins just added.
		c_Data.m_saveData();
	}
	public final void p_restorePurchases(c_Product[] t_products){
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
}
