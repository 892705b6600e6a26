package com.android.vending.billing;

/**
 * STAND-IN for the platform billing service (the store's in-app billing on the device), which
 * cannot be had here. It is not game code: c_MonkeyStore talks to it as it would to the real
 * service. It sells the game's four coin packs at fixed prices, the user owns none of them, and
 * every purchase ends unpaid (USER_CANCELED): nothing is charged and nothing is delivered. Only a
 * test's own call to payNextPurchase() makes the next purchase pay, once; no key, property or
 * setting switches it.
 */
public final class BillingService{
	public static final int RESULT_OK=0;
	public static final int RESULT_USER_CANCELED=1;
	public static final int RESULT_ITEM_UNAVAILABLE=4;

	private static final String[] SKUS={"com.valnomex.crosswords9.some","com.valnomex.crosswords9.more","com.valnomex.crosswords9.many","com.valnomex.crosswords9.fortune"};
	private static final String[] PRICES={"$0.99","$4.99","$9.99","$19.99"};
	private static boolean payNext=false;

	private BillingService(){
	}

	/** The listed price of a product, or null when the service does not sell it. */
	public static String getPrice(String sku){
		for(int i=0;i<SKUS.length;i++){
			if(SKUS[i].equals(sku)){
				return PRICES[i];
			}
		}
		return null;
	}

	/** Identifiers of the products the user owns: none. */
	public static String[] getOwnedProducts(){
		// Always empty in this stub, so no earlier purchase is ever restored; the real store lists
		// what the user bought.
		return new String[0];
	}

	/** Buys a product: unpaid (RESULT_USER_CANCELED) unless payNextPurchase() was called before. */
	public static synchronized int buy(String sku){
		if(getPrice(sku)==null){
			return RESULT_ITEM_UNAVAILABLE;
		}
		if(payNext){
			payNext=false;
			return RESULT_OK;
		}
		return RESULT_USER_CANCELED;
	}

	/** For tests only: the next purchase of a product the service sells pays, once. */
	public static synchronized void payNextPurchase(){
		payNext=true;
	}
}
