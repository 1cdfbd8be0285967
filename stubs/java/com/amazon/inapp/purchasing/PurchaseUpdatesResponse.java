// Stand-in for Amazon in-app purchasing (a billing service, not rebuilt): one page of the
// purchases made before.
package com.amazon.inapp.purchasing;

import java.util.List;

/**
 * Has no revoked SKUs or user id, both of which the SDK's response also gives.
 */
public final class PurchaseUpdatesResponse
{
	public enum PurchaseUpdatesRequestStatus
	{
		SUCCESSFUL,
		FAILED
	}
	
	private final PurchaseUpdatesRequestStatus status;
	private final List<Receipt> receipts;
	private final boolean more;
	private final Offset offset;
	
	PurchaseUpdatesResponse(PurchaseUpdatesRequestStatus status, List<Receipt> receipts, boolean more, Offset offset)
	{
		this.status = status;
		this.receipts = receipts;
		this.more = more;
		this.offset = offset;
	}
	
	public PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus()
	{
		return status;
	}
	
	public List<Receipt> getReceipts()
	{
		return receipts;
	}
	
	public boolean isMore()
	{
		return more;
	}
	
	public Offset getOffset()
	{
		return offset;
	}
}
