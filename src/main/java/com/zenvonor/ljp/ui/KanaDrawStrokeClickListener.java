/*
 * On tap, asks the fragment to ensure the "vocab_stroke" data is present.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

class KanaDrawStrokeClickListener implements View.OnClickListener {

    final KanaDrawFragment fragment;

    KanaDrawStrokeClickListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.ensureVocabData("vocab_stroke");
    }
}
