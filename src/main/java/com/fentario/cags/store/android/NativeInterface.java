/*
 * Holds one store, created in onCreate, and forwards the engine's lifecycle and purchase calls to
 * it; answers come back through the two native callbacks.
 */
package com.fentario.cags.store.android;

import android.app.Activity;

/**
 * The store's side of the engine: the engine calls the static entries, and hears back through the
 * native methods.
 */
public class NativeInterface
{
	public static Activity Activity;
	
	protected static IStore Store;
	
	public static void onCreate(Activity Activity)
	{
		NativeInterface.Activity = Activity;
		// Every other entry uses Store, so onCreate must run first or they throw
		// NullPointerException.
		Store = new StoreAmazon();
	}
	
	public static void onStart()
	{
		Store.onStart();
	}
	
	public static void onResume()
	{
		Store.onResume();
	}
	
	public static boolean requestPurchase(String productId)
	{
		return Store.requestPurchase(productId);
	}
	
	public static boolean restorePurchases()
	{
		return Store.restorePurchases();
	}
	
	public static boolean requestProductInfo(String productId)
	{
		return Store.requestProductInfo(productId);
	}
	
	/**
	 * Per StoreTest, a paid purchase reports PURCHASED then COMPLETE.
	 */
	public static native void purchaseResponse(Constants.PurchaseState purchaseState, String productId);
	
	public static native void restoreResponse(Constants.RestoreState restoreState);
}
