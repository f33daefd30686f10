/*
 * Sets the horizontal download dialog's bar to one reported value on the UI thread; the value is
 * captured at construction.
 */
package com.zenvonor.ljp.ui;

class SetProgressRunnable implements Runnable
{
    final ProgressCallback listener;
    final int progress;

    SetProgressRunnable(ProgressCallback listener, int progress)
    {
        this.listener = listener;
        this.progress = progress;
    }

    public void run()
    {
        this.listener.fragment.progressDialog.setProgress(this.progress);
    }
}
