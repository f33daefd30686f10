/*
 * When the download reports its result, posts a dismissal of the progress dialog to the UI thread;
 * the result string is ignored.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.ResultListener;

class VocabDetailFinishCallback implements ResultListener {
    final VocabDetailFragment fragment;
    VocabDetailFinishCallback(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResult(String result) {
        fragment.getActivity().runOnUiThread(new DismissProgressRunnable(this));
    }
}
