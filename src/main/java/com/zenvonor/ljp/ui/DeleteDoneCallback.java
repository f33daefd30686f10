package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.OnCompleteListener;

/**
 * Posts the list refresh to the UI thread after the files are deleted.
 */
class DeleteDoneCallback implements OnCompleteListener
{
    final ConfirmDeleteListener listener;

    DeleteDoneCallback(ConfirmDeleteListener listener)
    {
        this.listener = listener;
    }

    public void onComplete()
    {
        this.listener.listener.adapter.fragment.getActivity().runOnUiThread(new RefreshAfterDeleteRunnable(this));
    }
}
