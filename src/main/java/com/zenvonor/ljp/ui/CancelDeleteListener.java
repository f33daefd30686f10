/*
 * Handles the No button of the delete confirmation; its empty onClick deletes nothing and just
 * lets the dialog close.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener deleteListener;

    CancelDeleteListener(DeleteClickListener deleteListener)
    {
        this.deleteListener = deleteListener;
    }

    public void onClick(DialogInterface dialog, int whichButton)
    {
    }
}
