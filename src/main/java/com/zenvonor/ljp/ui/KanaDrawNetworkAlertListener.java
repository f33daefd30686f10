/*
 * Handles the OK button of the no-network alert from ensureVocabData; the handler takes no action,
 * so the alert just closes.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

class KanaDrawNetworkAlertListener implements DialogInterface.OnClickListener {
    final KanaDrawFragment fragment;

    KanaDrawNetworkAlertListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
