package com.zenvonor.ljp.ui;

import android.view.View;

/**
 * Clears the answer field when it gains focus, so typing starts empty.
 */
class PronounceFocusListener implements View.OnFocusChangeListener {
	
	final KanaPronounceTestFragment fragment;
	
	PronounceFocusListener(KanaPronounceTestFragment f) {
		fragment = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			fragment.pronounceInput.setText("");
		}
	}
}
