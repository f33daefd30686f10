/*
 * Rebuilds the fragment's views after a package is unzipped; the install callback posts it to the
 * UI thread.
 */
package com.zenvonor.ljp.ui;

class InstallSucceeded implements Runnable {
    final VocabDetailInstallCallback installer;
    InstallSucceeded(VocabDetailInstallCallback installer) {
        this.installer = installer;
    }
    @Override
    public void run() {
        installer.fragment.refreshView();
    }
}
