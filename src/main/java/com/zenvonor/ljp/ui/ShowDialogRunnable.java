package com.zenvonor.ljp.ui;

/**
 * Shows the host's progress dialog. It is posted to the UI thread.
 */
class ShowDialogRunnable implements Runnable {

    final DeletePronunciationCallback callback;

    ShowDialogRunnable(DeletePronunciationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.host.progressDialog.show();
    }

}
