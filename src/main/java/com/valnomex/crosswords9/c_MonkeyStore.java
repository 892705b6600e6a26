package com.valnomex.crosswords9;

import com.android.vending.billing.BillingService;
import java.util.ArrayList;

/**
 * The store over the platform billing service (here its stand-in, stubs/billing). One request runs
 * at a time; the store is busy until p_UpdateAsyncEvents, on the game thread, answers it through its
 * callback. Result codes follow the billing service, which are those of c_UIText.m_iapMsg:
 * 0 success, 1 cancelled (the purchase did not go through), 2 unavailable, 3 disabled, 4 error.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	ArrayList<c_Product> m__products=new ArrayList<c_Product>();
	boolean m__open=false;
	int m__request=0;
	c_IOnOpenStoreComplete m__onOpen=null;
	c_IOnGetOwnedProductsComplete m__onOwned=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_Product m__buyProduct=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	/**
	 * t_type is the product kind (1: consumable); every product of this game is consumable.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type){
		// Each id adds a new product, so an id added twice appears twice.
		for(int t_i=0;t_i<bb_std_lang.length(t_ids);t_i=t_i+1){
			c_Product t_product=new c_Product().m_Product_new();
			t_product.identifier=t_ids[t_i];
			m__products.add(t_product);
		}
	}
	public final c_Product p_GetProduct(String t_id){
		// The first product with the id wins.
		for(c_Product t_product : m__products){
			if(t_product.identifier.equals(t_id)){
				return t_product;
			}
		}
		return null;
	}
	public final boolean p_IsBusy(){
		// Request 0 means idle; 1 opens the store, 2 lists owned products, 3 buys.
		return m__request!=0;
	}
	public final boolean p_IsOpen(){
		return m__open;
	}
	public final void p_start(int t_request){
		// Only one request is held, so a start before the next update replaces the pending one.
		m__request=t_request;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		m__onOpen=t_onComplete;
		p_start(1);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		m__onOwned=t_onComplete;
		p_start(2);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		m__buyProduct=t_product;
		m__onBuy=t_onComplete;
		p_start(3);
	}
	/**
	 * The store stops being busy before the callback runs, so the callback may start the next
	 * request.
	 */
	public final void p_UpdateAsyncEvents(){
		int t_request=m__request;
		m__request=0;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(t_request==1){
			// Products the service does not sell keep an empty price and are reported invalid.
			ArrayList<c_Product> t_invalid=new ArrayList<c_Product>();
			for(c_Product t_product : m__products){
				String t_price=BillingService.getPrice(t_product.identifier);
				if(t_price!=null){
					t_product.price=t_price;
				}else{
					t_invalid.add(t_product);
				}
			}
			// The store counts as open however many products are invalid, and the result code is
			// always 0 here.
			m__open=true;
			m__onOpen.p_OnOpenStoreComplete(0,t_invalid.toArray(new c_Product[0]));
		}else if(t_request==2){
			ArrayList<c_Product> t_owned=new ArrayList<c_Product>();
			// Owned ids that were never added through p_AddProducts are left out.
			for(String t_id : BillingService.getOwnedProducts()){
				c_Product t_product=p_GetProduct(t_id);
				if(t_product!=null){
					t_owned.add(t_product);
				}
			}
			m__onOwned.p_OnGetOwnedProductsComplete(0,t_owned.toArray(new c_Product[0]));
		}else if(t_request==3){
			c_Product t_product=m__buyProduct;
			// Cleared before the callback, so a buy started from inside it keeps its own product.
			m__buyProduct=null;
			String t_id=null;
			if(t_product!=null){
				t_id=t_product.identifier;
			}
			// Without a product the service is asked with a null id, and the callback gets a null
			// product.
			m__onBuy.p_OnBuyProductComplete(BillingService.buy(t_id),t_product);
		}
	}
}
