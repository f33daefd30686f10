/*
 * Supplies the rows of one home section's list. The constructor resolves two parallel string
 * arrays from resources by name, and getView fills each recycled or newly inflated row with the
 * title and detail at the same position.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.constant.Constants;
import com.zenvonor.ljp.app.ViewTagCache;

public class HomeAdapter extends BaseAdapter {
	
	final HomeFragment fragment;
	private Context context;
	
	private String[] titles;
	private String[] details;
	
	public HomeAdapter(HomeFragment fragment, Context context, int fragmentIndex){
		this.fragment = fragment;
		this.context = context;

		// Resource names are built from the section key, so a key "x" needs both an x_title_array
		// and an x_detail_array. getIdentifier returns 0 for a missing name, and getStringArray
		// then throws.
		String titleKey = 
				Constants.sectionKeys[fragmentIndex]+"_title_array";
		String detailKey = 
				Constants.sectionKeys[fragmentIndex]+"_detail_array";
		int idTitleKey = fragment.getResources().getIdentifier(
				titleKey,"array",context.getPackageName());
		int idDetailKey = fragment.getResources().getIdentifier(
				detailKey,"array",context.getPackageName());
		titles = fragment.getResources().getStringArray(idTitleKey);
		details = fragment.getResources().getStringArray(idDetailKey);
	}
	
	@Override
	public int getCount() {
		// The row count follows titles only, so details must hold at least as many entries.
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
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.customize_lv_home,parent,false);
		}
		
		TextView title = (TextView)ViewTagCache.findCachedView(view, R.id.tv_title);
		TextView detail = (TextView)ViewTagCache.findCachedView(view, R.id.detail);
		title.setText(titles[position]);
		detail.setText(details[position]);
		
		return view;
	}

}
