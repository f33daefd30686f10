/*
 * Relays download progress from the task to the dialog on the UI thread.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.ProgressListener;

class ProgressCallback implements ProgressListener
{
    final DownloadFragment fragment;

    ProgressCallback(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onProgress(Integer... progressArray)
    {
        // Only the first value is used; downloadZip sets the dialog's max to 100, so it reads as a
        // percentage.
        int progress = progressArray[0];
        this.fragment.getActivity().runOnUiThread(new SetProgressRunnable(this, progress));
    }
}
