package com.zenvonor.ljp.ui;

class ShowProgressRunnableForStart implements Runnable {
    final ShowProgressCallback owner;
    ShowProgressRunnableForStart(ShowProgressCallback owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.fragment.progressDialog.show();
    }
}
