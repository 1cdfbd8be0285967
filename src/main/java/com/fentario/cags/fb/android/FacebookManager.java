/*
 * Static hub: the game activity calls onResume and authorizeCallback from its own lifecycle, and
 * each forwards to the session together with the stored activity.
 */
package com.fentario.cags.fb.android;

import android.app.Activity;
import android.content.Intent;

import com.facebook.android.Facebook;

/**
 * The game's Facebook session. The game's sign-in hands in the session and its activity; until
 * then both are null and nothing is passed on.
 */
public class FacebookManager
{
	public static Facebook Facebook = null;
	
	public static Activity Activity = null;
	
	public static void onResume()
	{
		// The token refresh gets no listener, so its result is never reported back.
		if (Facebook != null)
			Facebook.extendAccessTokenIfNeeded(Activity, null);
	}
	
	public static void authorizeCallback(int requestCode, int resultCode, Intent data)
	{
		if (Facebook != null)
			Facebook.authorizeCallback(requestCode, resultCode, data);
	}
}
