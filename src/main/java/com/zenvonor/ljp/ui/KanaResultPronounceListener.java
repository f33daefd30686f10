/*
 * Plays the recorded pronunciation of one kana entry when its button is clicked, trimming the text
 * first and doing nothing when it is null or empty; the adapter is kept only to reach the
 * fragment's activity.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.SingleAudioPlayer;
import com.zenvonor.ljp.data.KanaEntry;

class KanaResultPronounceListener implements View.OnClickListener {
	
	final KanaResultAdapter adapter;
	
	final KanaEntry item;
	
	KanaResultPronounceListener(KanaResultAdapter adapter, KanaEntry item){
		this.adapter = adapter;
		this.item = item;
	}
	
	public void onClick(View v) {
		String pronounce = item.getPronounce();
		if (pronounce != null && !pronounce.isEmpty()) {
			new SingleAudioPlayer().play(adapter.fragment.getActivity(), pronounce.trim(), "kana");
		}
	}
}
