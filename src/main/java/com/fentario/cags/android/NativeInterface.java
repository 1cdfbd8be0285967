package com.fentario.cags.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class NativeInterface
{
	/**
	 * Tries each source in turn and keeps the first non-empty one. Any exception skips to the next
	 * source.
	 */
	public static String getUniqueHardwareId(Activity Activity)
	{
		String HardwareID = "";

		// Try finding the Android ID
		if (HardwareID==null || HardwareID.length()==0)
		{
			try
			{
				HardwareID = Settings.Secure.getString(Activity.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
			catch (Throwable t)
			{}
		}
		
		// Try finding the device name
		if (HardwareID==null || HardwareID.length()==0)
		{
			try
			{
				HardwareID = Build.DEVICE;
			}
			catch (Throwable t)
			{}
		}

		// Try finding the model name
		if (HardwareID==null || HardwareID.length()==0)
		{
			try
			{
				HardwareID = Build.MODEL;
			}
			catch (Throwable t)
			{}
		}

		// Try finding the product name
		if (HardwareID==null || HardwareID.length()==0)
		{
			try
			{
				HardwareID = Build.PRODUCT;
			}
			catch (Throwable t)
			{}
		}

		// Use last resort
		if (HardwareID==null || HardwareID.length()==0)
		{
			// Every device that reaches this point returns the same ID.
			HardwareID = "android_unique_hardware_id";
		}

		// Return the ID
		return HardwareID;
	}
	
	private static final String NookRateMePrefix = "nookapps://details?ean=";
	
	public static void openUrl(Activity Activity, String url)
	{
		Uri uriUrl = Uri.parse(url);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		
		// Nook Apps scheme, only works on a Nook
		if (url.startsWith(NativeInterface.NookRateMePrefix))
		{
		    String query = url.replace(NativeInterface.NookRateMePrefix, "");
		    // The action comes from the URI host, so "details" gives "com.bn.sdk.shop.details".
		    launchBrowser.setAction("com.bn.sdk.shop."+uriUrl.getHost());
			// The intent carries no URI; the product goes in the extra.
			launchBrowser.setData(null);
			launchBrowser.putExtra("product_details_ean", query);
		}
		
		Activity.startActivity(launchBrowser);
	}
}
