/*
 * Drives a launched game through its idle timer and touches: the keep-on flag drops once the idle
 * time runs out, and a touch resets the view's Time to zero and restores the flag on the next
 * tick.
 */
package com.fentario.cags.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.g5e.strix.android.GameLaunch;

import org.junit.Test;

/**
 * The game view's touches, and the screen that stays on until the player is idle.
 */
public class ActivityG5Test extends GameLaunch
{
	static boolean keptOn(ActivityG5 activity)
	{
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}
	
	/** Waits for the next tick of the activity's one-second timer, and runs it. */
	static void tick() throws InterruptedException
	{
		Thread.sleep(1100);
		idle();
	}
	
	static void touch(ActivityG5 activity)
	{
		// A down event at (12, 34); touchReachesTheEngine expects these as action 0 and two
		// floats.
		activity.glViewG5.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
	}
	
	@Test
	public void idlePlayerLetsTheScreenGoOffAndATouchKeepsItOn() throws Exception
	{
		ActivityG5 activity = launch();
		Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
		assertTrue(keptOn(activity));
		// The test expects one tick from 89.5 to end the keep-on state.
		activity.glViewG5.Time = 89.5f;
		tick();
		assertTrue(!keptOn(activity));
		touch(activity);
		assertEquals(0.0f, activity.glViewG5.Time, 0.0f);
		tick();
		assertTrue(keptOn(activity));
	}
	
	@Test
	public void touchReachesTheEngine()
	{
		touch(launch());
		assertTrue(engine().contains("touch 0 12.0 34.0"));
	}
}
