package com.zenvonor.ljp.ui;

class DismissProgressRunnable implements Runnable {
    final DownloadErrorCallback callback;
    DismissProgressRunnable(DownloadErrorCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        callback.fragment.progressDialog.dismiss();
    }
}
