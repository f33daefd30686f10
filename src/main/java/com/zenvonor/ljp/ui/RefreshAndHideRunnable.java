/*
 * After cleanup completes, rebuilds the fragment's views from the files now on disk and hides the
 * spinner dialog.
 */
package com.zenvonor.ljp.ui;

class RefreshAndHideRunnable implements Runnable {
    final VocabDetailCleanupDoneCallback owner;
    RefreshAndHideRunnable(VocabDetailCleanupDoneCallback owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.fragment.refreshView();
        owner.fragment.progressDialog.hide();
    }
}
