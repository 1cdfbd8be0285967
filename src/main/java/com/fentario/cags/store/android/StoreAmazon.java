/*
 * Connects purchases to the Amazon in-app purchasing SDK by acting as its observer. The
 * constructor registers the notify receiver and the observer, then asks for the user id. Each
 * user-id response starts a purchase-updates scan from the beginning, which reports every owned
 * SKU as PURCHASED. It follows isMore pages and then signals restore COMPLETE. requestPurchase
 * records the product as pending, and onPurchaseResponse reports only products still pending.
 */
package com.fentario.cags.store.android;

import android.content.IntentFilter;
import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;
import com.amazon.inapp.purchasing.ResponseReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoreAmazon extends BasePurchasingObserver implements IStore
{
	public static final String NAME = "Amazon Appstore";
	
	/**
	 * Products with an outstanding purchase request; a duplicate request adds a second entry, and
	 * each matching response removes one.
	 */
	private ArrayList<String> purchaseProductIds = new ArrayList<String>();
	
	@Override 
	public void onStart() {
		PurchasingManager.registerObserver(this); 
	} 
	
	@Override public void onResume() {
		PurchasingManager.initiateGetUserIdRequest(); 
	}
	
	private final ResponseReceiver responseReceiver = new ResponseReceiver();
	
	public StoreAmazon()
	{
		super(NativeInterface.Activity);
		
		// Prepare ResponseReceiver for use
		NativeInterface.Activity.registerReceiver(responseReceiver, new IntentFilter("com.amazon.inapp.purchasing.NOTIFY"));

		// Register for Amazon callbacks and request the userId
		PurchasingManager.registerObserver(this);
		PurchasingManager.initiateGetUserIdRequest();
	}
	
	@Override
	public void destroy()
	{
		
	}
	
	@Override
	public boolean requestProductInfo(String productId)
	{
		// Product info lookups are not supported by this store; the call always returns false.
		return false;
	}

	/**
	 * Maps the SDK's request id to the product id, for responses that carry no receipt.
	 */
	private final Map<String, String> requestIdToProductIdMap = new HashMap<String, String>();
	
	@Override
	public boolean requestPurchase(String productId)
	{
		this.purchaseProductIds.add(productId);
		String requestId = PurchasingManager.initiatePurchaseRequest(productId);
	    this.requestIdToProductIdMap.put(requestId, productId);
		return true;
	}

	@Override
	public boolean restorePurchases()
	{
		// Results arrive in onPurchaseUpdatesResponse, which keeps paging until the SDK reports no
		// more.
		PurchasingManager.initiatePurchaseUpdatesRequest(Offset.BEGINNING);
		return true;
	}
	
	@Override
    public void onPurchaseResponse(PurchaseResponse purchaseResponse)
	{
		// Prepare the purchase state
		Constants.PurchaseState purchaseState;
		switch (purchaseResponse.getPurchaseRequestStatus())
		{
		// Any status other than SUCCESSFUL or ALREADY_ENTITLED is reported to the game as
		// CANCELED.
		default:
			purchaseState = Constants.PurchaseState.CANCELED;
			break;
		case ALREADY_ENTITLED:
		case SUCCESSFUL:
			purchaseState = Constants.PurchaseState.PURCHASED;
			break;
		}
		
		// Try getting the product ID
		String productId;
		// A receipt exists only for granted purchases; otherwise the SKU is recovered through the
		// request-id map.
		if (purchaseResponse.getReceipt() != null)
			productId = purchaseResponse.getReceipt().getSku();
		else
			productId = requestIdToProductIdMap.get(purchaseResponse.getRequestId());
		
		// Report back to the game, validate we were expecting this product
		if (productId != null && purchaseProductIds.contains(productId))
		{
			purchaseProductIds.remove(productId);
			NativeInterface.purchaseResponse(purchaseState, productId);
			// A granted purchase is reported twice: first as PURCHASED, then as COMPLETE.
			if (purchaseState==Constants.PurchaseState.PURCHASED)
				NativeInterface.purchaseResponse(Constants.PurchaseState.COMPLETE, productId);
		}
	}
	
	@Override
	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse purchaseUpdatesResponse)
	{
		// Enumerate previous purchases
		if (purchaseUpdatesResponse.getPurchaseUpdatesRequestStatus() == PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL)
		{
			// Report on existing purchases
			for (Receipt receipt : purchaseUpdatesResponse.getReceipts())
			{
				// We own this
				NativeInterface.purchaseResponse(Constants.PurchaseState.PURCHASED, receipt.getSku());
			}
            // Each page's offset is passed to the next request until isMore is false; only then
            // does the restore finish.
            if (purchaseUpdatesResponse.isMore())
                PurchasingManager.initiatePurchaseUpdatesRequest(purchaseUpdatesResponse.getOffset());
            else
            	NativeInterface.restoreResponse(Constants.RestoreState.COMPLETE);
		}
		else
		{
            // A failed request also ends the restore with COMPLETE, having reported no purchases.
            NativeInterface.restoreResponse(Constants.RestoreState.COMPLETE);
		}
	}
	
	@Override
    public void onGetUserIdResponse(GetUserIdResponse getUserIdResponse)
	{
		// Every user-id response, including the one requested on each resume, re-reports all owned
		// SKUs from the start.
		PurchasingManager.initiatePurchaseUpdatesRequest(Offset.BEGINNING);
	}
	
	@Override
    public void onSdkAvailable(boolean isSandboxMode)
	{
		// Sandbox mode is only logged and does not change any behaviour.
		if (isSandboxMode)
			Log.i(NAME, "sandbox mode");
    }
}
