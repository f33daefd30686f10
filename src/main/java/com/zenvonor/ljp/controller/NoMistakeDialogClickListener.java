/*
 * Handles the OK button of the no-mistake dialog; the click runs no code of its own.
 */
package com.zenvonor.ljp.controller;

import android.content.DialogInterface;

class NoMistakeDialogClickListener implements DialogInterface.OnClickListener {

    final KanaNoMistakeListener parent;

    NoMistakeDialogClickListener(KanaNoMistakeListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
