/*
 * When run, dismisses the progress dialog reached through the owner listener's fragment.
 */
package com.zenvonor.ljp.ui;

class DismissDialogTask implements Runnable {

    final KanaDrawCancelListener owner;

    DismissDialogTask(KanaDrawCancelListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.progressDialog.dismiss();
    }

}
