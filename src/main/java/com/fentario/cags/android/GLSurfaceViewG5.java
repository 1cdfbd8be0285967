/*
 * A GL view holding a seconds counter, Time, which ActivityG5's timer advances and every touch
 * resets before normal handling.
 */
package com.fentario.cags.android;

import android.content.Context;
import android.view.MotionEvent;

import net.sourceforge.valbero.android.GLSurfaceView;

public class GLSurfaceViewG5 extends GLSurfaceView
{
	public float Time = 0.0f;
	
	public GLSurfaceViewG5(Context context) {
		super(context);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Reset timer
		Time = 0.0f;
		return super.onTouchEvent(event);
	}
}
