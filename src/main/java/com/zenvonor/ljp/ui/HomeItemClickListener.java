/*
 * Starts the activity mapped to a tapped home row, looked up by the fragment's current section
 * index and the row position.
 */
package com.zenvonor.ljp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvonor.baljperer.R;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
	
	final HomeFragment fragment;
	
	final Class<?>[][] activityTable;
	
	HomeItemClickListener(HomeFragment fragment, final Class<?>[][] table) {
		this.fragment = fragment;
		activityTable = table;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		Class<?> cls = activityTable[fragment.fragmentIndex][position];
		intent.setClass(fragment.getActivity(), cls);
		fragment.startActivity(intent);
		// Called right after startActivity so the new activity slides in with the push-left
		// animations.
		fragment.getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
	}
}
