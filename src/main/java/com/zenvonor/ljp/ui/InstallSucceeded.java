package com.zenvonor.ljp.ui;

class InstallSucceeded implements Runnable {
    final InstallCallback2 installer;
    InstallSucceeded(InstallCallback2 installer) {
        this.installer = installer;
    }
    @Override
    public void run() {
        installer.fragment.refreshView();
    }
}
