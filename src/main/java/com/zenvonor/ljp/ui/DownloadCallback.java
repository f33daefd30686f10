package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.OnCompleteListener;

/**
 * When the download completes, hides the dialog and starts building the vocab task for the path.
 */
class DownloadCallback implements OnCompleteListener {

    final KanaDrawFragment host;
    final String path;

    DownloadCallback(KanaDrawFragment host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public void onComplete() {
        // The view work is posted to the UI thread. createVocabTask runs on the calling thread and
        // does not wait for it.
        host.c().runOnUiThread(new HideDialogRunnable(this));
        host.createVocabTask(path);
    }

}
