/*
 * Keeps the activity it was built with; start and stop are implemented natively.
 */
package com.g5e;

import android.app.Activity;

/**
 * The engine's context for one activity.
 */
public class KDNativeContext
{
	protected Activity Activity;
	
	public KDNativeContext(Activity Activity)
	{
		this.Activity = Activity;
	}
	
	public native void start();
	
	public native void stop();
}
