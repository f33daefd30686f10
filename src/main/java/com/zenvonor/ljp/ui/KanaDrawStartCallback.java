/*
 * Download start callback that moves to the UI thread through KanaDrawStartShowRunnable before the
 * fragment's current progress dialog is shown.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.StartListener;

class KanaDrawStartCallback implements StartListener {
    final KanaDrawFragment fragment;

    KanaDrawStartCallback(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }
    public void onStart() {
        this.fragment.getActivity().runOnUiThread(new KanaDrawStartShowRunnable(this));
    }
}
