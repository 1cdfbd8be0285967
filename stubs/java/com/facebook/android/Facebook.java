// Stand-in for the Facebook SDK's session (a sign-in service, not rebuilt). It keeps the token of a
// login result and reaches no service.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Facebook
{
	public interface ServiceListener
	{
	}
	
	private String accessToken = null;
	
	/**
	 * The app id is ignored; the SDK throws on a null one.
	 */
	public Facebook(String appId)
	{
	}
	
	public void authorizeCallback(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("access_token"))
			accessToken = data.getStringExtra("access_token");
	}
	
	public boolean isSessionValid()
	{
		return accessToken != null;
	}
	
	public boolean extendAccessTokenIfNeeded(Context context, ServiceListener serviceListener)
	{
		return false;
	}
}
