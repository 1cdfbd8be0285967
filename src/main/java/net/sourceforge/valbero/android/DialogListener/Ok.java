/*
 * A dialog button listener that forwards a click to NativeInterface.onDialogOk and does not use
 * the dialog or the button index.
 */
package net.sourceforge.valbero.android.DialogListener;

import android.content.DialogInterface;

import net.sourceforge.valbero.android.NativeInterface;

public class Ok implements DialogInterface.OnClickListener
{
    public void onClick(DialogInterface dialog, int which)
    {
        NativeInterface.onDialogOk();
    }
}
