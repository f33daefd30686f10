package com.zenvonor.ljp.ui;

class ShowProgressRunnable2 implements Runnable {
    final CleanupTask owner;
    ShowProgressRunnable2(CleanupTask owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.fragment.progressDialog.show();
    }
}
