/*
 * Once a stale zip has been wiped, it refreshes the list and hides the spinner on the UI thread,
 * then starts a fresh download for the same position.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.OnCompleteListener;

class DownloadCleanupDoneCallback implements OnCompleteListener
{
    final DownloadFragment fragment;
    final int position;

    DownloadCleanupDoneCallback(DownloadFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    public void onComplete()
    {
        this.fragment.getActivity().runOnUiThread(new RefreshRunnable(this));
        this.fragment.downloadZip(this.position);
    }
}
