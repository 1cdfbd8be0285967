/*
 * Store contract driven by the static entries in NativeInterface, which forward each lifecycle
 * step and request to it.
 */
package com.fentario.cags.store.android;

/**
 * An in-app store. Results reach the engine through NativeInterface, not through the return
 * values.
 */
public interface IStore
{
	public void onStart();
	
	public void onResume();
	
	public void destroy();
	
	public boolean requestProductInfo(String productId);
	
	public boolean requestPurchase(String productId);
	
	public boolean restorePurchases();
}
