package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.StartListener;

class ShowProgressCallback implements StartListener {
    final VocabDetailFragment fragment;
    ShowProgressCallback(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onStart() {
        fragment.getActivity().runOnUiThread(new ShowProgressRunnableForStart(this));
    }
}
