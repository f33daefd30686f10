/*
 * Shows the cleanup spinner on the UI thread, posted from DownloadCleanupTask's prepare step
 * before any files are deleted.
 */
package com.zenvonor.ljp.ui;

class DownloadCleanupShowRunnable implements Runnable
{
    final DownloadCleanupTask task;

    DownloadCleanupShowRunnable(DownloadCleanupTask task)
    {
        this.task = task;
    }

    public void run()
    {
        this.task.fragment.progressDialog.show();
    }
}
