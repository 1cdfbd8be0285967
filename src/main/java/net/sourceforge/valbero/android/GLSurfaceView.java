/*
 * Routes GL surface creation, resizing, frames and every touch to the engine's native entries.
 */
package net.sourceforge.valbero.android;

import android.content.Context;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The engine's view: its renderer and its touches go to the engine.
 */
public class GLSurfaceView extends android.opengl.GLSurfaceView
{
	public GLSurfaceView(Context context)
	{
		super(context);
		// The renderer runs on the GL thread, so these native calls arrive there, not on the UI
		// thread.
		setRenderer(new Renderer()
		{
			public void onSurfaceCreated(GL10 gl, EGLConfig config)
			{
				NativeInterface.onSurfaceCreated();
			}
			
			public void onSurfaceChanged(GL10 gl, int width, int height)
			{
				NativeInterface.onSurfaceChanged(width, height);
			}
			
			public void onDrawFrame(GL10 gl)
			{
				NativeInterface.onDrawFrame();
			}
		});
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		NativeInterface.onTouch(event.getAction(), event.getX(), event.getY());
		// Returning true claims every touch, so later moves and ups also reach this view.
		return true;
	}
}
