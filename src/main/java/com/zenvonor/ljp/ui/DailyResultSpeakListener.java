/*
 * Plays the correct answer of one result row. Range 0 and range 2 answers go to SingleAudioPlayer
 * with category null or daily. Date and time answers are split at 月 or 時 into two clips for
 * AudioDownloader, with the separator put back on the first part, so 3月15日 becomes 3月 and 15日.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.AudioDownloader;
import com.zenvonor.ljp.app.SingleAudioPlayer;

class DailyResultSpeakListener implements View.OnClickListener {
    final DailyResultAdapter adapter;
    final int position;
    final String text;
    DailyResultSpeakListener(DailyResultAdapter adapter, int position, String text) {
        this.adapter = adapter; this.position = position; this.text = text;
    }
    @Override public void onClick(View v) {
        switch (DailyTestFragment.rangeIndex(position)) {
            case 0: new SingleAudioPlayer().play(adapter.fragment.getActivity(), text, null); break;
            case 1: { String[] parts = text.split("月"); parts[0] = parts[0]+"月"; new AudioDownloader().download(adapter.fragment.getActivity(), parts, "daily"); break; }
            case 2: new SingleAudioPlayer().play(adapter.fragment.getActivity(), text, "daily"); break;
            case 3: { String[] parts = text.split("時"); parts[0] = parts[0]+"時"; new AudioDownloader().download(adapter.fragment.getActivity(), parts, "daily"); break; }
        }
    }
}
