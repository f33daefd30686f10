package com.zenvonor.ljp.ui;

import android.view.View;

class StrokeClickListener implements View.OnClickListener {
    final VocabDetailFragment fragment;
    StrokeClickListener(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.requestDownload("vocab_stroke");
    }
}
