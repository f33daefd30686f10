/*
 * OK handler for the alert shown when external storage is not mounted; the empty onClick just lets
 * it close.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

class DownloadSdCardAlertListener implements DialogInterface.OnClickListener
{
    final DownloadFragment fragment;

    DownloadSdCardAlertListener(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int whichButton)
    {
    }
}
