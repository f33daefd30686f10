/*
 * Rebuilds the options menu and re-applies the current cursor position, passing false where the
 * other cursor listeners pass true.
 */
package com.zenvonor.ljp.controller;

import com.zenvonor.ljp.ui.ActionListener;

class FiftySoundsRefreshListener implements ActionListener {

    final FiftySoundsActivity activity;

    FiftySoundsRefreshListener(FiftySoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.invalidateOptionsMenu();
        activity.setCursor(activity.getCursor(), false);
    }
}
