/*
 * Handler for the example-download button: asks the fragment to fetch the jlpt_sentence package,
 * subject to its network and storage checks.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

class VocabDetailExampleClickListener implements View.OnClickListener {
    final VocabDetailFragment fragment;
    VocabDetailExampleClickListener(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.requestDownload("jlpt_sentence");
    }
}
