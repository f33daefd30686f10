/*
 * Receives the download task's result string, ignores its content and closes the progress dialog
 * on the UI thread through DismissDialogRunnable.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.ResultListener;

class DownloadFinishCallback implements ResultListener
{
    final DownloadFragment fragment;

    DownloadFinishCallback(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onResult(String result)
    {
        this.fragment.getActivity().runOnUiThread(new DismissDialogRunnable(this));
    }
}
