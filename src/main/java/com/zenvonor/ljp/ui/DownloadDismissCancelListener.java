/*
 * Cancels the download when its progress dialog is dismissed while the task is still running, so
 * closing the dialog stops the transfer.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.zenvonor.ljp.app.DownloadTask;

class DownloadDismissCancelListener implements DialogInterface.OnDismissListener
{
    final DownloadFragment fragment;
    final DownloadTask task;

    DownloadDismissCancelListener(DownloadFragment fragment, DownloadTask task)
    {
        this.fragment = fragment;
        this.task = task;
    }

    public void onDismiss(DialogInterface dialog)
    {
        // A task whose status is already FINISHED is left alone.
        if (!this.task.getStatus().equals(AsyncTask.Status.FINISHED))
        {
            // Passing true lets AsyncTask interrupt the thread running the download.
            this.task.cancel(true);
        }
    }
}
