/*
 * Shows the detail fragment's progress dialog, reached through the start callback that posts this
 * runnable.
 */
package com.zenvonor.ljp.ui;

class VocabDetailStartShowRunnable implements Runnable {
    final VocabDetailStartCallback owner;
    VocabDetailStartShowRunnable(VocabDetailStartCallback owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.fragment.progressDialog.show();
    }
}
