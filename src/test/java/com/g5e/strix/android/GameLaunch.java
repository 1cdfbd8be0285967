/*
 * Base for the game's tests: each test calls launch to build, start and resume the activity and
 * drain the main looper, then reads the Engine log tag; after each test the activity is paused,
 * stopped and destroyed if one was launched.
 */
package com.g5e.strix.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game activity as the launcher would, with a KD_OBB_PATH extra, and reads what the
 * engine stand-in was told from the log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameLaunch
{
	public static final String OBB_PATH = "/sdcard/Android/obb/com.g5e.strix.android/main.obb";
	
	protected ActivityController<TalesFromTheDragonMountainTheStrix> controller;
	
	@Before
	public void streamLog()
	{
		// Echoes every log line to standard output as the tests run.
		ShadowLog.stream = System.out;
	}
	
	protected TalesFromTheDragonMountainTheStrix launch()
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("KD_OBB_PATH", OBB_PATH);
		// setup runs create, start, postCreate, resume and visible, in that order.
		controller = Robolectric.buildActivity(TalesFromTheDragonMountainTheStrix.class, intent).setup();
		// Runs whatever the start posted to the main looper before the test reads any state.
		idle();
		return controller.get();
	}
	
	protected static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@After
	public void shutDown()
	{
		if (controller != null)
			controller.pause().stop().destroy();
	}
	
	/** What the engine was told, a line each. */
	protected static List<String> engine()
	{
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Engine"))
			lines.add(item.msg);
		return lines;
	}
}
