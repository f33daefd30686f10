package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.view.OnViewDidLoadedListener;

/**
 * Forwards the view-loaded event to viewLoadedListener. Does nothing while it is null.
 */
class KanaDrawViewLoadedCallback implements OnViewDidLoadedListener {

    final KanaDrawFragment fragment;

    KanaDrawViewLoadedCallback(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewDidLoaded() {
        // The listener is read at each event, so one set later still receives later loads.
        if (fragment.viewLoadedListener != null) {
            fragment.viewLoadedListener.onAction();
        }
    }
}
