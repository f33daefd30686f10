/*
 * Replaces the progress dialog's message with the install error text when the downloaded zip is
 * missing or empty.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.baljperer.R;

class SetInstallErrorRunnable implements Runnable
{
    final DownloadInstallCallback listener;

    SetInstallErrorRunnable(DownloadInstallCallback listener)
    {
        this.listener = listener;
    }

    public void run()
    {
        this.listener.fragment.progressDialog.setMessage(this.listener.fragment.getString(R.string.activity_home_download_item_install_error));
    }
}
