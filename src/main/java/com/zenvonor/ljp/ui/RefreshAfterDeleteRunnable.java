/*
 * Runs on the UI thread after a confirmed delete: redraws the list so the row shows not installed,
 * then hides the cleanup spinner.
 */
package com.zenvonor.ljp.ui;

class RefreshAfterDeleteRunnable implements Runnable
{
    final DeleteDoneCallback callback;

    RefreshAfterDeleteRunnable(DeleteDoneCallback callback)
    {
        this.callback = callback;
    }

    public void run()
    {
        this.callback.confirmListener.deleteListener.adapter.fragment.adapter.notifyDataSetChanged();
        this.callback.confirmListener.deleteListener.adapter.fragment.progressDialog.hide();
    }
}
