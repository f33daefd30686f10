package com.zenvonor.ljp.ui;

/**
 * Redraws the list so the row shows not installed, then hides the spinner.
 */
class RefreshAfterDeleteRunnable implements Runnable
{
    final DeleteDoneCallback listener;

    RefreshAfterDeleteRunnable(DeleteDoneCallback listener)
    {
        this.listener = listener;
    }

    public void run()
    {
        this.listener.listener.listener.adapter.fragment.adapter.notifyDataSetChanged();
        this.listener.listener.listener.adapter.fragment.progressDialog.hide();
    }
}
