/*
 * A dialog button listener that reports a click to NativeInterface.onDialogCancel and ignores
 * which dialog or button fired it.
 */
package net.sourceforge.valbero.android.DialogListener;

import android.content.DialogInterface;

import net.sourceforge.valbero.android.NativeInterface;

public class Cancel implements DialogInterface.OnClickListener
{
    public void onClick(DialogInterface dialog, int which)
    {
        NativeInterface.onDialogCancel();
    }
}
