/*
 * Closes the fragment's download progress dialog on the UI thread once DownloadFinishCallback
 * reports a result.
 */
package com.zenvonor.ljp.ui;

class DismissDialogRunnable implements Runnable
{
    final DownloadFinishCallback listener;

    DismissDialogRunnable(DownloadFinishCallback listener)
    {
        this.listener = listener;
    }

    public void run()
    {
        this.listener.fragment.progressDialog.dismiss();
    }
}
