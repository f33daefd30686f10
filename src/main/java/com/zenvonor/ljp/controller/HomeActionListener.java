/*
 * Answers completion callbacks for HomeActivity; onCompleted takes no action.
 */
package com.zenvonor.ljp.controller;

import com.zenvonor.ljp.ui.ActionCallback;

class HomeActionListener implements ActionCallback {

    final HomeActivity activity;

    HomeActionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }
}
