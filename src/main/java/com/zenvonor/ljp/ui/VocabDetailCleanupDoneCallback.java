/*
 * Runs when the cleanup pass ends: it posts a view refresh and a dialog hide to the UI thread,
 * then starts a fresh download of the same zip.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.OnCompleteListener;

class VocabDetailCleanupDoneCallback implements OnCompleteListener {
    final VocabDetailFragment fragment;
    final String zipName;
    VocabDetailCleanupDoneCallback(VocabDetailFragment fragment, String zipName) {
        this.fragment = fragment;
        this.zipName = zipName;
    }
    @Override
    public void onComplete() {
        fragment.getActivity().runOnUiThread(new RefreshAndHideRunnable(this));
        fragment.downloadZip(zipName);
    }
}
