/*
 * Forwards the raw list position to the select listener, so position 0 is the random test row and
 * category i arrives as i + 1.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;

class VocabCategoryClickListener implements AdapterView.OnItemClickListener {
	
	final VocabListFragment fragment;
	
	VocabCategoryClickListener(VocabListFragment fragment){
		this.fragment = fragment;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.vocabSelectListener.onSelected(position);
	}

}
