/*
 * Purchase and restore outcomes that NativeInterface reports to the engine.
 */
package com.fentario.cags.store.android;

public class Constants
{
	public enum PurchaseState
	{
		PURCHASED,
		CANCELED,
		COMPLETE
	}
	
	public enum RestoreState
	{
		COMPLETE
	}
}
