package com.zenvonor.ljp.ui;

import android.view.View;

class ExampleClickListener implements View.OnClickListener {
    final VocabDetailFragment fragment;
    ExampleClickListener(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.requestDownload("jlpt_sentence");
    }
}
