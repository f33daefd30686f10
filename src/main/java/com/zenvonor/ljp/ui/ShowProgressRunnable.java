package com.zenvonor.ljp.ui;

/**
 * Shows the fragment's current progress dialog; it must run on the UI thread.
 */
class ShowProgressRunnable implements Runnable
{
    final DownloadCallback2 task;

    ShowProgressRunnable(DownloadCallback2 task)
    {
        this.task = task;
    }

    public void run()
    {
        this.task.fragment.progressDialog.show();
    }
}
