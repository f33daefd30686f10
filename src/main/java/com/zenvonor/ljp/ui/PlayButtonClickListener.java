/*
 * Plays the sound of the current listening question through a new SingleAudioPlayer, passing the
 * trimmed pronounce string and "kana".
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.SingleAudioPlayer;

class PlayButtonClickListener implements View.OnClickListener {
	
	final KanaListenTestFragment fragment;
	
	PlayButtonClickListener(KanaListenTestFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		
		// After the last answer questionIndex equals the array length, so taps then play nothing.
		if (fragment.questionIndex < fragment.questions.length) {
			String word = fragment.questions[fragment.questionIndex].getPronounce();
			if (word != null && !word.isEmpty()) {
				SingleAudioPlayer player = new SingleAudioPlayer();
				player.play(fragment.getActivity(),word.trim(),"kana");
			}
		}
	}
}
