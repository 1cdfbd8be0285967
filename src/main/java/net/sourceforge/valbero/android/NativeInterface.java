/*
 * The view and the activity call these; dialogs report each answer through its own entry.
 */
package net.sourceforge.valbero.android;

/**
 * The engine's side of the view, the dialogs and the data path.
 */
public class NativeInterface
{
	public static native void setDataPath(String path);
	
	public static native void onSurfaceCreated();
	
	public static native void onSurfaceChanged(int width, int height);
	
	public static native void onDrawFrame();
	
	/**
	 * action is MotionEvent's raw action code; x and y are in view pixels.
	 */
	public static native void onTouch(int action, float x, float y);
	
	public static native void onDialogOk();
	
	public static native void onDialogCancel();
	
	public static native void onDialogYes();
	
	public static native void onDialogNo();
}
