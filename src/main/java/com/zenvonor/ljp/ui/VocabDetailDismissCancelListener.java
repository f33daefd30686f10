/*
 * Ties a download to its progress dialog: any dismissal of the dialog cancels the task unless its
 * AsyncTask status is FINISHED, and cancel(true) may interrupt the running worker thread.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.zenvonor.ljp.app.DownloadTask;

class VocabDetailDismissCancelListener implements DialogInterface.OnDismissListener {
    final VocabDetailFragment fragment;
    final DownloadTask task;
    VocabDetailDismissCancelListener(VocabDetailFragment fragment, DownloadTask task) {
        this.fragment = fragment;
        this.task = task;
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!task.getStatus().equals(AsyncTask.Status.FINISHED)) {
            task.cancel(true);
        }
    }
}
