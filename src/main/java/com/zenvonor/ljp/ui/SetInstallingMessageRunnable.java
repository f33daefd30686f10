/*
 * Switches the progress dialog's message to the installing text on the UI thread when the download
 * completes, before extraction starts.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.baljperer.R;

class SetInstallingMessageRunnable implements Runnable
{
    final DownloadInstallCallback listener;

    SetInstallingMessageRunnable(DownloadInstallCallback listener)
    {
        this.listener = listener;
    }

    public void run()
    {
        this.listener.fragment.progressDialog.setMessage(this.listener.fragment.getString(R.string.activity_home_download_item_installing));
    }
}
