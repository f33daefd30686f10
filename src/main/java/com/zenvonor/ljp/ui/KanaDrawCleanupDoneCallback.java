package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.OnCompleteListener;

/**
 * When the preparation completes, refreshes the view, hides the dialog and downloads zipFileName.
 */
class KanaDrawCleanupDoneCallback implements OnCompleteListener {

    final KanaDrawFragment host;
    /**
     * Fixed at creation and passed to downloadZip unchanged when completion is reported.
     */
    final String zipFileName;

    KanaDrawCleanupDoneCallback(KanaDrawFragment host, String zipFileName) {
        this.host = host;
        this.zipFileName = zipFileName;
    }

    @Override
    public void onComplete() {
        // The view work is posted to the UI thread; the download starts without waiting for it.
        host.getActivity().runOnUiThread(new HideDialogRunnable(this));
        // The download starts on the calling thread, possibly before the dialog has been hidden.
        host.downloadZip(zipFileName);
    }

}
