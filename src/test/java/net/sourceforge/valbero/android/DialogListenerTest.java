/*
 * Builds ok/cancel and yes/no dialogs wired to DialogListener's listeners, answers each one in
 * turn, and checks that the engine heard one line per answer, in order.
 */
package net.sourceforge.valbero.android;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.g5e.strix.android.GameLaunch;

import java.util.Arrays;

import net.sourceforge.valbero.android.DialogListener.Cancel;
import net.sourceforge.valbero.android.DialogListener.No;
import net.sourceforge.valbero.android.DialogListener.Ok;
import net.sourceforge.valbero.android.DialogListener.OnCancel;
import net.sourceforge.valbero.android.DialogListener.Yes;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * Dialogs built as the engine builds them: each answer reaches the engine.
 */
public class DialogListenerTest extends GameLaunch
{
	android.app.Activity activity;
	
	AlertDialog okCancel()
	{
		return new AlertDialog.Builder(activity).setMessage("Quit?").setPositiveButton("Ok", new Ok()).setNegativeButton("Cancel", new Cancel()).setOnCancelListener(new OnCancel()).show();
	}
	
	AlertDialog yesNo()
	{
		return new AlertDialog.Builder(activity).setMessage("Save?").setPositiveButton("Yes", new Yes()).setNegativeButton("No", new No()).show();
	}
	
	@Test
	public void eachAnswerReachesTheEngine()
	{
		activity = launch();
		// Clears what the launch logged, so only the dialog answers are compared.
		ShadowLog.clear();
		okCancel().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		okCancel().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Cancelling the dialog, rather than pressing a button, goes through OnCancel and is
		// logged as dialogCancel, just like the Cancel button.
		okCancel().cancel();
		yesNo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		yesNo().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Drains the main looper before the log is read.
		idle();
		assertEquals(Arrays.asList("dialogOk", "dialogCancel", "dialogCancel", "dialogYes", "dialogNo"), engine());
	}
}
