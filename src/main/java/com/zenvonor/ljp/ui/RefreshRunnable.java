package com.zenvonor.ljp.ui;

/**
 * Redraws rows so they show the deleted state, and hides the spinner before the download dialog
 * replaces it.
 */
class RefreshRunnable implements Runnable
{
    final DownloadCleanupDoneCallback task;

    RefreshRunnable(DownloadCleanupDoneCallback task)
    {
        this.task = task;
    }

    public void run()
    {
        this.task.fragment.adapter.notifyDataSetChanged();
        this.task.fragment.progressDialog.hide();
    }
}
