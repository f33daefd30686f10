/*
 * Copies the consonant chosen in the pronounce test's left spinner into the fragment and
 * recomposes the romaji shown in its input field.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ConsonantSelectedListener implements AdapterView.OnItemSelectedListener {
	
	final KanaPronounceTestFragment fragment;
	
	ConsonantSelectedListener(KanaPronounceTestFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		if (view != null) {
			TextView label = (TextView) view;
			// The "-" entry stands for no consonant, so "-" with vowel "a" composes "a", while
			// "sh" with "i" composes "shi".
			fragment.consonant = "-".equals(label.getText().toString()) ? "" : label.getText().toString();
			fragment.showComposedRomaji();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
