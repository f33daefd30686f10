/*
 * After a successful install, tells the list adapter on the UI thread to redraw the rows.
 */
package com.zenvonor.ljp.ui;

class NotifyDataChangedRunnable implements Runnable
{
    final DownloadInstallCallback listener;

    NotifyDataChangedRunnable(DownloadInstallCallback listener)
    {
        this.listener = listener;
    }

    public void run()
    {
        this.listener.fragment.adapter.notifyDataSetChanged();
    }
}
