// Stand-in for Amazon in-app purchasing (a billing service, not rebuilt): a paid SKU.
package com.amazon.inapp.purchasing;

/**
 * Holds only the SKU, without the SDK's purchase token or item type.
 */
public final class Receipt
{
	private final String sku;
	
	Receipt(String sku)
	{
		this.sku = sku;
	}
	
	public String getSku()
	{
		return sku;
	}
}
