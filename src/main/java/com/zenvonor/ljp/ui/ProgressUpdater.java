/*
 * Runs on the UI thread and sets the fragment's current progress dialog to the value captured when
 * it was posted.
 */
package com.zenvonor.ljp.ui;

class ProgressUpdater implements Runnable {
    final ProgressForwarder forwarder;
    final int progress;
    ProgressUpdater(ProgressForwarder forwarder, int progress) {
        this.forwarder = forwarder;
        this.progress = progress;
    }
    @Override
    public void run() {
        forwarder.fragment.progressDialog.setProgress(progress);
    }
}
