/*
 * Keeps the screen on while the player is active and lets it turn off after inactivity. A timer
 * ticks once per second on the UI thread and adds one to glViewG5.Time. A touch on the view or a
 * resume resets that count to zero. The screen-on flag stays set while Time is below TIMEOUT minus
 * the system screen-off timeout. The system's own timeout then turns the screen off about TIMEOUT
 * seconds after the last touch.
 */
package com.fentario.cags.android;

import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

import net.sourceforge.valbero.android.Activity;
import net.sourceforge.valbero.android.GLSurfaceView;

public class ActivityG5 extends Activity
{
	protected GLSurfaceViewG5 glViewG5;
	protected Timer timer;
	
	protected static final float TIMEOUT = 120.0f; // screen off 2 minutes after touching
	
	@Override
	protected GLSurfaceView createGlView()
	{
		glViewG5 = new GLSurfaceViewG5(this);
		return glViewG5;
	}
	
	@Override
	public String createDataPath()
	{
		return getIntent().getExtras().get("KD_OBB_PATH").toString();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setKeepAwake(true);
		
		// The guard prevents a second timer from being scheduled while one already exists.
		if (timer==null)
		{
			timer = new Timer("Cags-Wake-Lock-Timer");
			timer.scheduleAtFixedRate(new TimerTask() {				 
			    @Override
			    public void run() {
			    	// Run on UI thread
			    	runOnUiThread(new Runnable() {				 
			            @Override
			            public void run() {
							glViewG5.Time += 1.0f;
							// The setting is in milliseconds, so it is divided to get seconds; it
							// falls back to 0 when the setting is absent.
							int systemTimeout = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0) / 1000;
							// For example, with a 30 s system timeout the flag is cleared once
							// Time reaches 90, and the screen goes dark about 120 s after the last
							// touch.
							setKeepAwake(glViewG5.Time < TIMEOUT - systemTimeout);
			            }
					});
			    }
			}, 1000, 1000);
		}
	}
	
	@Override
	public void onDestroy()
	{
		if (timer!=null)
		{
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}
	
	@Override
	protected void onResume()
	{		
		// Restarts the inactivity count so that returning to the activity keeps the screen on
		// again.
		runOnUiThread(new Runnable() {				 
            @Override
            public void run() {
				glViewG5.Time = 0.0f;
				setKeepAwake(true);
            }
		});
		
		super.onResume();
	}
	
	protected void setKeepAwake(boolean yes)
	{
		if (yes)
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else
		{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
}
