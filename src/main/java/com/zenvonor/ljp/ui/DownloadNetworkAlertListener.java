/*
 * OK handler for the no-network alert; its empty onClick only lets the dialog close and starts no
 * retry.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

class DownloadNetworkAlertListener implements DialogInterface.OnClickListener
{
    final DownloadFragment fragment;

    DownloadNetworkAlertListener(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int whichButton)
    {
    }
}
