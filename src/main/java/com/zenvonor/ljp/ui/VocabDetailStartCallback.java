/*
 * On a start signal, posts a runnable to the fragment's activity UI thread that shows the
 * fragment's progress dialog.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.StartListener;

class VocabDetailStartCallback implements StartListener {
    final VocabDetailFragment fragment;
    VocabDetailStartCallback(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onStart() {
        fragment.getActivity().runOnUiThread(new VocabDetailStartShowRunnable(this));
    }
}
