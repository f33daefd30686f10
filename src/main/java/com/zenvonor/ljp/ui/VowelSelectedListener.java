/*
 * Copies the vowel chosen in the pronounce test's right spinner into the fragment and recomposes
 * the romaji in its input field.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class VowelSelectedListener implements AdapterView.OnItemSelectedListener {
	
	final KanaPronounceTestFragment fragment;
	
	VowelSelectedListener(KanaPronounceTestFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		// Skips calls without a row view. The vowel text is used as shown; for example, "u" after
		// "ts" gives "tsu".
		if (view != null) {
			TextView label = (TextView) view;
			fragment.vowel = label.getText().toString();
			fragment.showComposedRomaji();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
