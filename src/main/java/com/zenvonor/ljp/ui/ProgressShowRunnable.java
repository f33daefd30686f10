package com.zenvonor.ljp.ui;

/**
 * Shows the fragment's current progress dialog on the main thread.
 */
class ProgressShowRunnable implements Runnable {
    final ProgressShowListener owner;

    ProgressShowRunnable(ProgressShowListener owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.fragment.progressDialog.show();
    }
}
