/*
 * Clears the pronounce input whenever it gains focus, so typing starts from an empty field; losing
 * focus changes nothing.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

class PronounceFocusListener implements View.OnFocusChangeListener {
	
	final KanaPronounceTestFragment fragment;
	
	PronounceFocusListener(KanaPronounceTestFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			fragment.pronounceInput.setText("");
		}
	}
}
