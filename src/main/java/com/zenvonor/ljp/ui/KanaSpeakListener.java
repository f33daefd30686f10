/*
 * Click handler for the kana play button; it delegates to KanaDrawFragment.speakPronunciation,
 * which plays the pronunciation shown on screen.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

class KanaSpeakListener implements View.OnClickListener {
    final KanaDrawFragment fragment;

    KanaSpeakListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.speakPronunciation();
    }
}
