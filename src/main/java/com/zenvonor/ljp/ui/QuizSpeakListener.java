/*
 * Plays the correct answer of the question on screen, reading questionIndex and correctAnswer from
 * DailyTestFragment at click time. The dispatch matches DailyResultSpeakListener: ranges 0 and 2
 * use SingleAudioPlayer, while date and time answers are split at 月 or 時 into two clips for
 * AudioDownloader.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.AudioDownloader;
import com.zenvonor.ljp.app.SingleAudioPlayer;

class QuizSpeakListener implements View.OnClickListener {
    final DailyTestFragment fragment;
    QuizSpeakListener(DailyTestFragment fragment) { this.fragment = fragment; }
    @Override public void onClick(View v) {
        switch (DailyTestFragment.rangeIndex(fragment.questionIndex)) {
            case 0: new SingleAudioPlayer().play(fragment.getActivity(), fragment.correctAnswer, null); break;
            case 1: { String[] parts = fragment.correctAnswer.split("月"); parts[0] = parts[0]+"月"; new AudioDownloader().download(fragment.getActivity(), parts, "daily"); break; }
            case 2: new SingleAudioPlayer().play(fragment.getActivity(), fragment.correctAnswer, "daily"); break;
            case 3: { String[] parts = fragment.correctAnswer.split("時"); parts[0] = parts[0]+"時"; new AudioDownloader().download(fragment.getActivity(), parts, "daily"); break; }
        }
    }
}
