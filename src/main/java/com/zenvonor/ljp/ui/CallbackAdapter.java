package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.view.OnViewDidLoadedListener;

/**
 * Forwards the view-loaded event to configHolder. Does nothing while configHolder is null.
 */
class CallbackAdapter implements OnViewDidLoadedListener {

    final KanaDrawFragment fragment;

    CallbackAdapter(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewDidLoaded() {
        if (fragment.configHolder != null) {
            fragment.configHolder.onAction();
        }
    }
}
