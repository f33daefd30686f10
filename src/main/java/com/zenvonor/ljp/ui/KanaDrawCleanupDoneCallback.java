package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.OnCompleteListener;

/**
 * When the preparation completes, refreshes the view, hides the dialog and downloads the zip at the
 * path.
 */
class KanaDrawCleanupDoneCallback implements OnCompleteListener {

    final KanaDrawFragment host;
    final String path;

    KanaDrawCleanupDoneCallback(KanaDrawFragment host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public void onComplete() {
        // The view work is posted to the UI thread; the download starts without waiting for it.
        host.getActivity().runOnUiThread(new HideDialogRunnable(this));
        host.downloadZip(path);
    }

}
