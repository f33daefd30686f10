/*
 * Runs on the UI thread and shows the progress dialog that KanaDrawFragment currently stores.
 */
package com.zenvonor.ljp.ui;

class KanaDrawStartShowRunnable implements Runnable {
    final KanaDrawStartCallback owner;

    KanaDrawStartShowRunnable(KanaDrawStartCallback owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.fragment.progressDialog.show();
    }
}
