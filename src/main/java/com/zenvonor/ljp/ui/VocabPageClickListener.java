/*
 * Passes the raw position and the fragment's level to the page listener, so position 0 is the
 * random test row and page i arrives as i + 1.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;

class VocabPageClickListener implements AdapterView.OnItemClickListener {
	
	final VocabListFragment fragment;
	
	VocabPageClickListener(VocabListFragment fragment){
		this.fragment = fragment;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.pageSelectListener.onPageSelected(position, fragment.level);
	}

}
