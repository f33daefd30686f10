/*
 * Shows the fragment's current progress dialog on the UI thread when the download task reports its
 * start.
 */
package com.zenvonor.ljp.ui;

class DownloadStartShowRunnable implements Runnable
{
    final DownloadStartCallback listener;

    DownloadStartShowRunnable(DownloadStartCallback listener)
    {
        this.listener = listener;
    }

    public void run()
    {
        this.listener.fragment.progressDialog.show();
    }
}
