/*
 * Sets the progress dialog's message to the installing string on the UI thread, just before the
 * downloaded zip is unpacked.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.baljperer.R;

class ShowInstallingMessage implements Runnable {
    final VocabDetailInstallCallback installer;
    ShowInstallingMessage(VocabDetailInstallCallback installer) {
        this.installer = installer;
    }
    @Override
    public void run() {
        installer.fragment.progressDialog.setMessage(installer.fragment.getString(R.string.activity_home_download_item_installing));
    }
}
