/*
 * Checks two helpers of the game's own NativeInterface: the hardware id falls back from ANDROID_ID
 * to Build.DEVICE, and openUrl sends ordinary links to a view intent but turns a nookapps details
 * link into the shop's own action with the ean as an extra.
 */
package com.fentario.cags.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.g5e.strix.android.GameLaunch;

import org.junit.Test;

/**
 * The hardware id and the links that the engine asks for.
 */
public class NativeInterfaceTest extends GameLaunch
{
	@Test
	public void hardwareIdIsTheAndroidIdElseTheDevice()
	{
		Activity activity = launch();
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5ca1ab1e");
		assertEquals("5ca1ab1e", NativeInterface.getUniqueHardwareId(activity));
		// A null ANDROID_ID must give the fallback, not null.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, null);
		assertEquals(Build.DEVICE, NativeInterface.getUniqueHardwareId(activity));
	}
	
	@Test
	public void openUrlViewsTheLinkOrOpensTheNookShop()
	{
		Activity activity = launch();
		NativeInterface.openUrl(activity, "http://example.com/strix");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://example.com/strix"), view.getData());
		
		// For ean=2940043 the expected intent has no data Uri and carries 2940043 in
		// product_details_ean.
		NativeInterface.openUrl(activity, "nookapps://details?ean=2940043");
		Intent shop = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.bn.sdk.shop.details", shop.getAction());
		assertNull(shop.getData());
		assertEquals("2940043", shop.getStringExtra("product_details_ean"));
	}
}
