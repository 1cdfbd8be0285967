/*
 * Launches the game, plugs a session and an activity into FacebookManager, and checks that the
 * activity's result reaches the session; with no session, resume and result must pass without
 * touching anything.
 */
package com.fentario.cags.fb.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.facebook.android.Facebook;
import com.g5e.strix.android.GameLaunch;
import com.g5e.strix.android.TalesFromTheDragonMountainTheStrix;

import org.junit.After;
import org.junit.Test;

/**
 * The login result and the resume, as the game activity hands them to the Facebook session.
 */
public class FacebookManagerTest extends GameLaunch
{
	static final Intent LOGIN = new Intent().putExtra("access_token", "token");
	
	@After
	public void signOut()
	{
		// The fields are static, so clearing them keeps one test's session out of the next.
		FacebookManager.Facebook = null;
		FacebookManager.Activity = null;
	}
	
	@Test
	public void loginResultReachesTheSession()
	{
		TalesFromTheDragonMountainTheStrix activity = launch();
		FacebookManager.Facebook = new Facebook("123456789");
		FacebookManager.Activity = activity;
		activity.onActivityResult(32665, Activity.RESULT_OK, LOGIN);
		assertTrue(FacebookManager.Facebook.isSessionValid());
	}
	
	@Test
	public void withoutASessionNothingHappens()
	{
		TalesFromTheDragonMountainTheStrix activity = launch();
		// Runs the resume path with no session set.
		controller.pause().resume();
		activity.onActivityResult(32665, Activity.RESULT_OK, LOGIN);
		assertTrue(FacebookManager.Facebook == null);
	}
}
