/*
 * When run, shows the progress dialog of the cleanup task's host.
 */
package com.zenvonor.ljp.ui;

class KanaDrawCleanupShowRunnable implements Runnable {

    final KanaDrawCleanupTask task;

    KanaDrawCleanupShowRunnable(KanaDrawCleanupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.host.progressDialog.show();
    }

}
