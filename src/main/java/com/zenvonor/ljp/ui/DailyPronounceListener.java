/*
 * Handles a tap on a daily word's pronounce button. For time lists it downloads the clips named by
 * splitting the word's code; for other lists it plays one clip keyed by the trimmed code.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.AudioDownloader;
import com.zenvonor.ljp.app.SingleAudioPlayer;
import com.zenvonor.ljp.data.PageInfo;

/**
 * Plays audio for a daily word. Time rows (type 3) are fetched in parts instead.
 */
class DailyPronounceListener implements View.OnClickListener {
	final DailyVocabAdapter adapter;
	final PageInfo item;
	
	DailyPronounceListener(DailyVocabAdapter adapter, PageInfo item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}
	

	public void onClick(View v) {
		// A listType of 3 marks the time list built by DailyVocabFragment.loadTimeVocab.
		if (this.adapter.owner.listType != 3) {
			if (item.getCode() != null && !item.getCode().isEmpty()) { 
				(new SingleAudioPlayer()).play(this.adapter.context, item.getCode().trim(), item.getPathWithUnderscores());
			}
		}
		else {
			if (item.getCode() != null && !item.getCode().isEmpty()) {
				// Split drops each 時 and the next line restores it on the first part, so code
				// "X時Y" becomes {"X時", "Y"}; a code with no 時 still gets it appended.
				String[] mp3FileName = item.getCode().split("時");
				mp3FileName[0] += "時";
				new AudioDownloader().download(this.adapter.context, mp3FileName, item.getPathWithUnderscores());
			}
		}

	}
}
