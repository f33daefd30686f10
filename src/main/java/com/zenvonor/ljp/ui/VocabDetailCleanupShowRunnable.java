/*
 * Shows the progress dialog of the owning cleanup task's fragment when run, holding the task only
 * to reach it.
 */
package com.zenvonor.ljp.ui;

class VocabDetailCleanupShowRunnable implements Runnable {
    final VocabDetailCleanupTask owner;
    VocabDetailCleanupShowRunnable(VocabDetailCleanupTask owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.fragment.progressDialog.show();
    }
}
