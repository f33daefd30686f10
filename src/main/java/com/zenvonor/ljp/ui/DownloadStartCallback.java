/*
 * Called when the download task starts; posts DownloadStartShowRunnable to the UI thread to show
 * the dialog downloadZip built.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.StartListener;

class DownloadStartCallback implements StartListener
{
    final DownloadFragment fragment;

    DownloadStartCallback(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onStart()
    {
        this.fragment.getActivity().runOnUiThread(new DownloadStartShowRunnable(this));
    }
}
