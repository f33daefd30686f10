/*
 * Runs when the delete's background task completes and posts RefreshAfterDeleteRunnable to the UI
 * thread, where the list and spinner must be updated.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.OnCompleteListener;

class DeleteDoneCallback implements OnCompleteListener
{
    final ConfirmDeleteListener confirmListener;

    DeleteDoneCallback(ConfirmDeleteListener confirmListener)
    {
        this.confirmListener = confirmListener;
    }

    public void onComplete()
    {
        this.confirmListener.deleteListener.adapter.fragment.getActivity().runOnUiThread(new RefreshAfterDeleteRunnable(this));
    }
}
