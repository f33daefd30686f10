/*
 * Supplies the rows of the about list: each row shows one title from the given array in the simple
 * navigation layout, reuses a recycled row when one is passed in, and shows a navigation arrow
 * only on rows 0, 1 and 3.
 */
package com.zenvonor.ljp.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ViewTagCache;

/**
 * List adapter for AboutFragment
 * 
 */

class AboutListAdapter extends BaseAdapter {
	
	final AboutFragment fragment;
	
	private String[] titles;

	public AboutListAdapter(AboutFragment fragment, String[] titles) {
		super();
		this.fragment = fragment;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.customize_lv_simple_nav, parent, false);

		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(titles[position]);

		ImageView nav_arrow_imgv = (ImageView) ViewTagCache.findCachedView(
				view, R.id.iv_nav_arrow);
		// Both branches set the visibility because rows are recycled; without the else, a row
		// reused from position 0 would keep its arrow at position 2.
		if (position == 0 || position == 1 || position == 3)
			nav_arrow_imgv.setVisibility(View.VISIBLE);
		else
			nav_arrow_imgv.setVisibility(View.GONE);
		return view;
	}
}
