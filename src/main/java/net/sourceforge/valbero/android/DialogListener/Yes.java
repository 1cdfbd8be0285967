/*
 * A dialog button listener that forwards a click to NativeInterface.onDialogYes and does not use
 * the dialog or the button index.
 */
package net.sourceforge.valbero.android.DialogListener;

import android.content.DialogInterface;

import net.sourceforge.valbero.android.NativeInterface;

public class Yes implements DialogInterface.OnClickListener
{
    public void onClick(DialogInterface dialog, int which)
    {
        NativeInterface.onDialogYes();
    }
}
