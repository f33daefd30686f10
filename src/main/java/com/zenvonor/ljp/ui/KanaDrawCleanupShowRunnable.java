package com.zenvonor.ljp.ui;

/**
 * Shows the host's progress dialog. It is posted to the UI thread.
 */
class KanaDrawCleanupShowRunnable implements Runnable {

    final KanaDrawCleanupTask callback;

    KanaDrawCleanupShowRunnable(KanaDrawCleanupTask callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.host.progressDialog.show();
    }

}
