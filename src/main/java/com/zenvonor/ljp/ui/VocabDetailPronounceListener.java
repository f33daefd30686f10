/*
 * On a tap, plays the word's pronunciation using the trimmed title and the underscored path; a
 * blank title plays nothing.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.SingleAudioPlayer;

class VocabDetailPronounceListener implements View.OnClickListener {
    final VocabDetailFragment fragment;
    VocabDetailPronounceListener(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        if (!"".equals(fragment.word.getTitle().trim())) {
            new SingleAudioPlayer().play(fragment.getActivity(), fragment.word.getTitle().trim(), fragment.word.getPathWithUnderscores());
        }
    }
}
