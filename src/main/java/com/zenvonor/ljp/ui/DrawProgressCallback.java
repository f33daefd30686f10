/*
 * Forwards the stroke canvas's draw-finished events to the fragment, which highlights the
 * character at the reported index in the kanji text.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.view.OnDrawFinishedListener;

class DrawProgressCallback implements OnDrawFinishedListener {
    final VocabDetailFragment fragment;
    DrawProgressCallback(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDrawFinished(int index) {
        fragment.highlightKanjiChar(index);
    }
}
