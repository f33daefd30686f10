package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.StartListener;

/**
 * Shows the progress dialog when the download starts, posting to the UI thread.
 */
class UiStartCallback implements StartListener
{
    final DownloadFragment fragment;

    UiStartCallback(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onStart()
    {
        this.fragment.getActivity().runOnUiThread(new ShowDialogRunnable2(this));
    }
}
