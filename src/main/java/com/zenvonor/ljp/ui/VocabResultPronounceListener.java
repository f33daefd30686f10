/*
 * Plays a word's audio when its pronounce button is tapped. It passes the adapter's context, the
 * trimmed title and the word's underscore path to a new SingleAudioPlayer.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.SingleAudioPlayer;
import com.zenvonor.ljp.data.PageInfo;

class VocabResultPronounceListener implements View.OnClickListener {
    final VocabResultAdapter adapter;
    final PageInfo word;

    VocabResultPronounceListener(VocabResultAdapter adapter, PageInfo word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        // A blank title plays nothing.
        if (!"".equals(this.word.getTitle().trim())) {
            new SingleAudioPlayer().play(adapter.context, word.getTitle().trim(), word.getPathWithUnderscores());
        }
    }
}
