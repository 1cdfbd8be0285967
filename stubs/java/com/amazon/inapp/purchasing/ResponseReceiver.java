// Stand-in for Amazon in-app purchasing (a billing service, not rebuilt): the receiver of the
// store's broadcasts. This stand-in answers through PurchasingManager, so it receives nothing.
package com.amazon.inapp.purchasing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ResponseReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
	}
}
