// Stand-in for Amazon in-app purchasing (a billing service, not rebuilt): the answer to a purchase.
package com.amazon.inapp.purchasing;

public final class PurchaseResponse
{
	/**
	 * The SDK also has an INVALID_SKU status and a user id; this stub has neither.
	 */
	public enum PurchaseRequestStatus
	{
		SUCCESSFUL,
		ALREADY_ENTITLED,
		FAILED
	}
	
	private final String requestId;
	private final PurchaseRequestStatus status;
	private final Receipt receipt;
	
	PurchaseResponse(String requestId, PurchaseRequestStatus status, Receipt receipt)
	{
		this.requestId = requestId;
		this.status = status;
		this.receipt = receipt;
	}
	
	public String getRequestId()
	{
		return requestId;
	}
	
	public PurchaseRequestStatus getPurchaseRequestStatus()
	{
		return status;
	}
	
	public Receipt getReceipt()
	{
		return receipt;
	}
}
