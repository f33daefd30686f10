/*
 * Handles the OK button of the storage alert from ensureVocabData; the handler takes no action, so
 * the alert just closes.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

class KanaDrawSdCardAlertListener implements DialogInterface.OnClickListener {
    final KanaDrawFragment fragment;

    KanaDrawSdCardAlertListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
