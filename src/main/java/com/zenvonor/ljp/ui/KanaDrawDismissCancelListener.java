/*
 * Whenever the dialog is dismissed, cancels the download task unless it has already finished.
 * Passing true lets a running background thread be interrupted.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.zenvonor.ljp.app.DownloadTask;

class KanaDrawDismissCancelListener implements DialogInterface.OnDismissListener {

    final KanaDrawFragment fragment;
    final DownloadTask task;

    KanaDrawDismissCancelListener(KanaDrawFragment fragment, DownloadTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!task.getStatus().equals(AsyncTask.Status.FINISHED)) {
            task.cancel(true);
        }
    }
}
