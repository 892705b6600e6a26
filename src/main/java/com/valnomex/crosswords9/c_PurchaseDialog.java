/*
 * Coin-pack store popup with one button per SKU, stacked and centred below the header. Each button
 * shows the pack name, a price and the coin count. Touching an enabled one closes the popup and
 * reports its index to the callback.
 */
package com.valnomex.crosswords9;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[0];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		// The button count follows the number of entries in c_Data.m_skuCoins.
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		float t_fullHeight=t_h-m_headerBg.p_bottom();
		float t_butW=t_w*.95f;
		float t_butH=t_butW*.20f;
		float t_ySpace=t_butH*(1.0f+.10f);
		float t_y=m_headerBg.p_bottom();
		t_y+=(t_fullHeight-t_ySpace*(float)(bb_std_lang.length(m_buttons)-1)-t_butH)*.50f;
		String[] t_prices=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		// The store's price string is used when the product is known and its price is non-empty.
		// Otherwise a dollar price is built from c_Data.m_skuPrice.
		for(int t_i=0;t_i<bb_std_lang.length(t_prices);t_i=t_i+1){
			c_Product t_existingProduct=bb_.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			if(t_existingProduct!=null && t_existingProduct.p_Price().length()>0){
				t_prices[t_i]=t_existingProduct.p_Price();
			}else{
				t_prices[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
		}
		// Button colours are taken from this list by index.
		int[][] t_colors=new int[][]{c_ImageManager.m_COLOR_M_YELLOW,c_ImageManager.m_COLOR_M_RED,c_ImageManager.m_COLOR_M_OLIVE,c_ImageManager.m_COLOR_M_LIME,c_ImageManager.m_COLOR_M_PURPLE};
		for(int t_i2=0;t_i2<bb_std_lang.length(m_buttons);t_i2=t_i2+1){
			m_buttons[t_i2]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i2,t_butW,t_butH,t_colors[t_i2],c_TextManager.m_pbBigText[bb_director.g_uiLanguageId][t_i2],c_UIText.m_pbPricePrefix[bb_director.g_uiLanguageId]+" "+t_prices[t_i2],c_Data.m_skuCoins[t_i2],true,"",c_TextManager.m_pricePointInfo[bb_director.g_uiLanguageId][t_i2]);
			m_buttons[t_i2].p_setAnchorPoint(.5f,.0f);
			m_buttons[t_i2].p_setPosition(t_w*.5f,t_y);
			t_y+=t_ySpace;
			p_addChild(m_buttons[t_i2]);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					// m_index was set to the loop position at construction, so this equals t_i.
					m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
					return true;
				}
			}
		}
		return false;
	}
}
