/*
 * Calls the store's static entries as the engine would, lets the main looper deliver the
 * purchasing answers, and compares the engine log line by line.
 */
package com.fentario.cags.store.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.g5e.strix.android.GameLaunch;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The store's entries as the engine calls them, and what the engine hears back.
 */
public class StoreTest extends GameLaunch
{
	/** Starts the game with these SKUs paid, and forgets what the start told the engine. */
	void launchPaid(String... skus)
	{
		PurchasingManager.setPaid(skus);
		launch();
		ShadowLog.clear();
	}
	
	@Test
	public void purchaseOfAPaidSkuCompletesAndOfAnUnpaidOneIsCanceled()
	{
		launchPaid("gold");
		NativeInterface.requestPurchase("gold");
		NativeInterface.requestPurchase("silver");
		idle();
		// Both answers arrive in request order: gold yields PURCHASED then COMPLETE, while silver,
		// which is unpaid, yields only CANCELED.
		assertEquals(Arrays.asList("purchaseResponse PURCHASED gold", "purchaseResponse COMPLETE gold", "purchaseResponse CANCELED silver"), engine());
	}
	
	@Test
	public void restoreReportsEveryPaidSkuThenCompletes()
	{
		launchPaid("gold", "silver", "bronze");
		NativeInterface.restorePurchases();
		idle();
		// With pages of two, gold and silver come first and bronze second, so restore must ask for
		// the second page before reporting COMPLETE.
		assertEquals(Arrays.asList("purchaseResponse PURCHASED gold", "purchaseResponse PURCHASED silver", "purchaseResponse PURCHASED bronze", "restoreResponse COMPLETE"), engine());
		
		// With nothing paid, the single empty page must still end in COMPLETE.
		PurchasingManager.setPaid();
		ShadowLog.clear();
		NativeInterface.restorePurchases();
		idle();
		assertEquals(Arrays.asList("restoreResponse COMPLETE"), engine());
	}
	
	@Test
	public void productInfoIsNotFetched()
	{
		launchPaid();
		assertFalse(NativeInterface.requestProductInfo("gold"));
	}
}
