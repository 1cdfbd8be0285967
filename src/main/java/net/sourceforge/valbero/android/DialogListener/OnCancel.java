/*
 * Listens for the dialog being cancelled rather than a button being pressed, and reports it
 * through the same onDialogCancel call as the Cancel listener.
 */
package net.sourceforge.valbero.android.DialogListener;

import android.content.DialogInterface;

import net.sourceforge.valbero.android.NativeInterface;

public class OnCancel implements DialogInterface.OnCancelListener
{
    public void onCancel(DialogInterface dialog)
    {
        NativeInterface.onDialogCancel();
    }
}
