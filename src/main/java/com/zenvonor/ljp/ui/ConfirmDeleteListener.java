/*
 * Handles the Yes button of the delete confirmation by running the fragment's background cleanup
 * for the tapped row, with DeleteDoneCallback refreshing the list when it ends.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener deleteListener;

    ConfirmDeleteListener(DeleteClickListener deleteListener)
    {
        this.deleteListener = deleteListener;
    }

    public void onClick(DialogInterface dialog, int whichButton)
    {
        this.deleteListener.adapter.fragment.runWithProgress(this.deleteListener.position, new DeleteDoneCallback(this));
    }
}
