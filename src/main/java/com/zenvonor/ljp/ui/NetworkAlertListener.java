package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

/**
 * Dismisses the network alert; the click itself does nothing further.
 */
class NetworkAlertListener implements DialogInterface.OnClickListener {
    final KanaDrawFragment fragment;

    NetworkAlertListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
