package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.view.OnViewDidLoadedListener;

class ViewLoadedCallback implements OnViewDidLoadedListener {
    final VocabDetailFragment fragment;
    ViewLoadedCallback(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onViewDidLoaded() {
        fragment.refreshView();
    }
}
