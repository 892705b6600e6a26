/*
 * Runs purchases and owned-product restores through a c_MonkeyStore, passing successful results to
 * the data processor to save and every outcome to the active scene as a listener. A purchase asked
 * for while the store is closed is stored in the pending fields, and then the store is opened. A
 * successful open fetches owned products, and once those are restored the pending product is
 * bought. A failed open clears the pending flags and reports result 3. This one object implements
 * all three callback interfaces, so every async step comes back here.
 */
package com.valnomex.crosswords9;

class c_PurchaseManager implements c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_IOnOpenStoreComplete {
	c_IPurchaseDataProcessor m__dataProcessor = null;
	c_MonkeyStore m__store = null;
	String m__pendingSku = "";
	boolean m__hasPendingPurchase = false;
	boolean m__hasPendingRestore = false;

	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor) {
		this.m__dataProcessor = t_dataProcessor;
		this.m__store = new c_MonkeyStore().m_MonkeyStore_new();
		return this;
	}

	public final void p_addProducts(String[] t_skus, int t_count) {
		this.m__store.p_AddProducts(t_skus, t_count);
	}

	public final void p_openStore() {
		this.m__store.p_OpenStoreAsync(this);
	}

	public final c_Product p_getProduct(String t_sku) {
		return this.m__store.p_GetProduct(t_sku);
	}

	/**
	 * Returns the active scene cast through bb_std_lang.as, or null when no scene is active; every
	 * caller null-checks the result because there may be nobody to notify.
	 */
	public final c_IPurchaseListener p_getListener() {
		if (bb_director.g_activeScene != null) {
			return (c_IPurchaseListener)(bb_std_lang.as(c_IPurchaseListener.class, bb_director.g_activeScene));
		}
		return null;
	}

	public final void p_sendPurchaseRequest(String t_sku) {
		c_IPurchaseListener t_listener = p_getListener();
		// A busy store rejects the request at once with result 2 instead of queuing it.
		if (this.m__store.p_IsBusy()) {
			if (t_listener != null) {
				t_listener.p_onPurchaseComplete(2, null, 0, "");
			}
			return;
		}
		if (this.m__store.p_IsOpen()) {
			// With the store open, an unknown SKU is reported as -1 and logged, and no buy is
			// attempted.
			c_Product t_product = this.m__store.p_GetProduct(t_sku);
			if (t_product != null) {
				this.m__store.p_BuyProductAsync(t_product, (c_IOnBuyProductComplete)(this));
			} else {
				if (t_listener != null) {
					t_listener.p_onPurchaseComplete(-1, null, 0, "");
				}
				bb_std_lang.print("ERROR: product " + t_sku + " not found");
			}
		} else {
			// Only one SKU is remembered, so a second request before the open completes overwrites
			// the first.
			this.m__pendingSku = t_sku;
			this.m__hasPendingPurchase = true;
			p_openStore();
		}
	}

	/**
	 * Shared completion path: the product is saved only on result 0, but the listener gets the
	 * result, product, source and message either way.
	 */
	public final void p_OnBuyProductComplete2(int t_result, c_Product t_product, int t_source, String t_message) {
		if (t_result == 0) {
			this.m__dataProcessor.p_savePurchase(t_product, t_source);
		}
		c_IPurchaseListener t_listener = p_getListener();
		if (t_listener != null) {
			t_listener.p_onPurchaseComplete(t_result, t_product, t_source, t_message);
		}
	}

	@Override
	public final void p_OnBuyProductComplete(int t_result, c_Product t_product) {
		// The store callback carries no source or message, so source 1 and an empty message are
		// filled in here.
		p_OnBuyProductComplete2(t_result, t_product, 1, "");
	}

	@Override
	public final void p_OnOpenStoreComplete(int t_result, c_Product[] t_invalidProducts) {
		if (t_result == 0) {
			// Invalid products are only logged; the open still counts as a success and goes on to
			// load owned products.
			for (int t_i = 0; t_i < bb_std_lang.length(t_invalidProducts); t_i = t_i + 1) {
				c_Product t_invalidProduct = t_invalidProducts[t_i];
				if (t_invalidProduct != null) {
					bb_std_lang.print("ERROR: product " + t_invalidProduct.p_Identifier() + " is invalid");
				}
			}
			this.m__store.p_GetOwnedProductsAsync(this);
		} else {
			// On failure each pending flag is cleared before reporting 3, so a later successful
			// open does not replay a stale request.
			c_IPurchaseListener t_listener = p_getListener();
			if (this.m__hasPendingRestore) {
				this.m__hasPendingRestore = false;
				if (t_listener != null) {
					t_listener.p_onRestorePurchasesComplete(3, new c_Product[0]);
				}
			}
			if (this.m__hasPendingPurchase) {
				this.m__hasPendingPurchase = false;
				if (t_listener != null) {
					t_listener.p_onPurchaseComplete(3, null, 0, "");
				}
			}
		}
	}

	@Override
	public final void p_OnGetOwnedProductsComplete(int t_result, c_Product[] t_ownedProducts) {
		if (t_result == 0) {
			// Restored products reach the processor before any pending buy starts, so ownership is
			// recorded first.
			this.m__dataProcessor.p_restorePurchases(t_ownedProducts);
			if (this.m__hasPendingPurchase) {
				this.m__hasPendingPurchase = false;
				c_Product t_product = this.m__store.p_GetProduct(this.m__pendingSku);
				this.m__store.p_BuyProductAsync(t_product, (c_IOnBuyProductComplete)(this));
			}
		}
		// The listener hears about the restore for every result, including failures and restores
		// that ran only because a purchase was pending.
		c_IPurchaseListener t_listener = p_getListener();
		if (t_listener != null) {
			t_listener.p_onRestorePurchasesComplete(t_result, t_ownedProducts);
		}
	}

	public final c_PurchaseManager m_PurchaseManager_new2() {
		return this;
	}
}
