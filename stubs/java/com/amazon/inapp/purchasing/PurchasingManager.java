// Stand-in for Amazon in-app purchasing (a billing service, not rebuilt). It answers unpaid: a
// purchase FAILS and the updates list no receipt, unless a test's own call to setPaid pays for a
// SKU. Each request returns a new id and is answered later, on the main looper, to the registered
// observer.
package com.amazon.inapp.purchasing;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PurchasingManager
{
	/** Receipts in one page of purchase updates. */
	static final int PAGE = 2;
	
	private static final Set<String> paidSkus = new LinkedHashSet<String>();
	
	private static BasePurchasingObserver observer;
	
	private static int lastRequestId = 0;
	
	/** For tests only: the SKUs paid for from now on, none when called with none. */
	public static void setPaid(String... skus)
	{
		paidSkus.clear();
		for (String sku : skus)
			paidSkus.add(sku);
	}
	
	public static void registerObserver(final BasePurchasingObserver registered)
	{
		observer = registered;
		// Not the live store
		answer(new Runnable()
		{
			public void run()
			{
				observer.onSdkAvailable(true);
			}
		});
	}
	
	public static String initiateGetUserIdRequest()
	{
		final String requestId = nextRequestId();
		answer(new Runnable()
		{
			public void run()
			{
				// The response carries no user id, unlike the SDK, which answers with the
				// signed-in user's id.
				observer.onGetUserIdResponse(new GetUserIdResponse());
			}
		});
		return requestId;
	}
	
	public static String initiatePurchaseRequest(final String sku)
	{
		final String requestId = nextRequestId();
		final boolean paid = paidSkus.contains(sku);
		answer(new Runnable()
		{
			public void run()
			{
				// A paid SKU is answered SUCCESSFUL every time, where the SDK answers
				// ALREADY_ENTITLED for an entitlement already owned.
				if (paid)
					observer.onPurchaseResponse(new PurchaseResponse(requestId, PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL, new Receipt(sku)));
				else
					observer.onPurchaseResponse(new PurchaseResponse(requestId, PurchaseResponse.PurchaseRequestStatus.FAILED, null));
			}
		});
		return requestId;
	}
	
	public static String initiatePurchaseUpdatesRequest(Offset offset)
	{
		final String requestId = nextRequestId();
		List<String> skus = new ArrayList<String>(paidSkus);
		int end = Math.min(skus.size(), offset.index + PAGE);
		final List<Receipt> receipts = new ArrayList<Receipt>();
		for (String sku : skus.subList(Math.min(offset.index, end), end))
			receipts.add(new Receipt(sku));
		// Status is always SUCCESSFUL here; the SDK can answer FAILED.
		final PurchaseUpdatesResponse response = new PurchaseUpdatesResponse(PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL, receipts, end < skus.size(), new Offset(end));
		answer(new Runnable()
		{
			public void run()
			{
				observer.onPurchaseUpdatesResponse(response);
			}
		});
		return requestId;
	}
	
	private static String nextRequestId()
	{
		return String.valueOf(++lastRequestId);
	}
	
	private static void answer(Runnable answer)
	{
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
