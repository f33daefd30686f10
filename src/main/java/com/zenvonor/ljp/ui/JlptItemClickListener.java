/*
 * Passes the tapped row position to the fragment's JLPT listener as the level, where 0 is N5 and 4
 * is N1.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;

class JlptItemClickListener implements AdapterView.OnItemClickListener {
	
	final JlptFragment fragment;
	
	JlptItemClickListener(JlptFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.jlptListener.onJlptSelected(position);
	}
}
