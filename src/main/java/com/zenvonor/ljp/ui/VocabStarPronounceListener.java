/*
 * Plays a word-list row's clip, keyed by its trimmed hiragana title and the item's underscored
 * path, and skips titles that are blank after trimming.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.SingleAudioPlayer;
import com.zenvonor.ljp.data.PageInfo;

class VocabStarPronounceListener implements View.OnClickListener {
	final VocabStarAdapter adapter;
	final PageInfo item;
	
	VocabStarPronounceListener(VocabStarAdapter adapter, PageInfo item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}
	

	public void onClick(View v) {
		if (!"".equals(item.getTitle().trim())) { 
			(new SingleAudioPlayer()).play(adapter.context, item.getTitle().trim(), item.getPathWithUnderscores());
		}
	}
}
