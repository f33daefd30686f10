/*
 * Maps a tap on the kana test menu to a test start. Rows 0 and 2 start normal pronounce and listen
 * tests. Rows 1 and 3 start mistake tests of the same modes, or report that there are no wrong
 * answers when the matching count is zero. Those counts are written by KanaTestListAdapter when it
 * binds rows 1 and 3.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;

class KanaTestItemClickListener implements AdapterView.OnItemClickListener {
	
	final KanaTestListFragment fragment;
	
	KanaTestItemClickListener(KanaTestListFragment fragment){
		this.fragment = fragment;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			fragment.modeListener.startTest("normal", "pronounce");

			break;
		case 1:
			if (fragment.pronounceMistakeCount == 0) {
				fragment.noWrongAnswersListener.onNoWrongAnswers();
				break;
			} else {
				fragment.modeListener.startTest("mistake", "pronounce");
			}
			break;
		case 2:
			fragment.modeListener.startTest("normal", "listen");
			break;
		case 3:
			if (fragment.listenMistakeCount == 0) {
				fragment.noWrongAnswersListener.onNoWrongAnswers();
				break;
			} else {
				fragment.modeListener.startTest("mistake", "listen");
			}
			break;
		default:
			break;
		}
	}
}
