/*
 * Forwards a row tap to the fragment's VocabClickListener, if one is set, with the position and
 * the matching entry of the fragment's items.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zenvonor.ljp.data.PageInfo;

class VocabWordClickListener implements AdapterView.OnItemClickListener {
	final VocabPageFragment owner;
	
	VocabWordClickListener(VocabPageFragment owner) {
		super();
		this.owner = owner;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (this.owner.clickListener != null) {
			this.owner.clickListener.onVocabClick(position, (PageInfo) this.owner.items.get(position));
		}
	}
}
