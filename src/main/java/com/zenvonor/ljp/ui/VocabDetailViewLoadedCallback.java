/*
 * When the stroke canvas reports it has loaded, re-runs the fragment's refreshView, which draws
 * the word's strokes if that package is installed.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.view.OnViewDidLoadedListener;

class VocabDetailViewLoadedCallback implements OnViewDidLoadedListener {
    final VocabDetailFragment fragment;
    VocabDetailViewLoadedCallback(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onViewDidLoaded() {
        fragment.refreshView();
    }
}
