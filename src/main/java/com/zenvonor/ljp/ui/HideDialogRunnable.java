/*
 * Redraws the host's drawing view, then hides its progress dialog, on whichever thread runs it.
 */
package com.zenvonor.ljp.ui;

class HideDialogRunnable implements Runnable {
    final KanaDrawCleanupDoneCallback callback;

    HideDialogRunnable(KanaDrawCleanupDoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.host.refreshDrawView();
        callback.host.progressDialog.hide();
    }
}
