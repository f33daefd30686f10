package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

/**
 * On confirmation, reuses the fragment's delete step through runWithProgress, followed by a list
 * refresh only, with no new download.
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener listener;

    ConfirmDeleteListener(DeleteClickListener listener)
    {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int whichButton)
    {
        this.listener.adapter.fragment.runWithProgress(this.listener.position, new DeleteDoneCallback(this));
    }
}
