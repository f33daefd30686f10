/*
 * Handler for the OK button of the no-connection alert; it does nothing, so pressing OK only
 * closes the dialog.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

class VocabDetailNetworkAlertListener implements DialogInterface.OnClickListener {
    final VocabDetailFragment fragment;
    VocabDetailNetworkAlertListener(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
