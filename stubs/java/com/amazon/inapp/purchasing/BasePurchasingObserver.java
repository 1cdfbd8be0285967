// Stand-in for Amazon in-app purchasing (a billing service, not rebuilt): the observer that
// PurchasingManager answers.
package com.amazon.inapp.purchasing;

import android.content.Context;

public abstract class BasePurchasingObserver
{
	public BasePurchasingObserver(Context context)
	{
	}
	
	public void onSdkAvailable(boolean isSandboxMode)
	{
	}
	
	public void onGetUserIdResponse(GetUserIdResponse getUserIdResponse)
	{
	}
	
	public void onPurchaseResponse(PurchaseResponse purchaseResponse)
	{
	}
	
	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse purchaseUpdatesResponse)
	{
	}
}
