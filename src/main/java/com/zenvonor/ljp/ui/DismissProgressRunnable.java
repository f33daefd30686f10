/*
 * Dismisses the fragment's current progress dialog; it is posted to the UI thread once a download
 * reports its result.
 */
package com.zenvonor.ljp.ui;

class DismissProgressRunnable implements Runnable {
    final VocabDetailFinishCallback callback;
    DismissProgressRunnable(VocabDetailFinishCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        callback.fragment.progressDialog.dismiss();
    }
}
