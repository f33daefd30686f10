/*
 * Handler for the stroke-download button: asks the fragment to fetch the vocab_stroke package
 * through its network and storage checks.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

class VocabDetailStrokeClickListener implements View.OnClickListener {
    final VocabDetailFragment fragment;
    VocabDetailStrokeClickListener(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.requestDownload("vocab_stroke");
    }
}
