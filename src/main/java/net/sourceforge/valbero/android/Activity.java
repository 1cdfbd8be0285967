/*
 * Builds the subclass's GL view, shows it, then gives the engine the data path; pause and resume
 * go on to the view so its rendering halts and restarts with the activity.
 */
package net.sourceforge.valbero.android;

import android.os.Bundle;

/**
 * The game's activity: shows the engine's GL view and hands the engine its data path.
 */
public abstract class Activity extends android.app.Activity
{
	protected GLSurfaceView glView;
	
	protected abstract GLSurfaceView createGlView();
	
	public abstract String createDataPath();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		glView = createGlView();
		setContentView(glView);
		NativeInterface.setDataPath(createDataPath());
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		glView.onPause();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		glView.onResume();
	}
}
