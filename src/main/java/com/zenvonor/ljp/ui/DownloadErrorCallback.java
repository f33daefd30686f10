package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.ResultListener;

class DownloadErrorCallback implements ResultListener {
    final VocabDetailFragment fragment;
    DownloadErrorCallback(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResult(String s) {
        fragment.getActivity().runOnUiThread(new DismissProgressRunnable(this));
    }
}
