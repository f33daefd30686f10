/*
 * Redraws the list and hides the cleanup spinner on the UI thread once a stale zip has been wiped,
 * before the redownload.
 */
package com.zenvonor.ljp.ui;

class RefreshRunnable implements Runnable
{
    final DownloadCleanupDoneCallback callback;

    RefreshRunnable(DownloadCleanupDoneCallback callback)
    {
        this.callback = callback;
    }

    public void run()
    {
        this.callback.fragment.adapter.notifyDataSetChanged();
        this.callback.fragment.progressDialog.hide();
    }
}
