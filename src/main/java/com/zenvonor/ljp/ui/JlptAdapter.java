/*
 * Builds the JLPT level rows, one per position, each with its title and word count. The number of
 * rows and the layout of the last level depend on Defaults.defaultFlag and the device locale.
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
import com.zenvonor.ljp.constant.Defaults;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.app.ProLockHelper;

class JlptAdapter extends BaseAdapter {
	
	final JlptFragment fragment;
	private Context context;
	private int count;
	
	public JlptAdapter(JlptFragment fragment, Context context, int count) {
		this.fragment = fragment;
		this.context = context;
		this.count = count;
	}
	@Override
	public int getCount() {
		if (Defaults.defaultFlag) {
			return count;
		}
		// Outside the default build, a simplified Chinese locale drops the last row. With count 5
		// only N5 to N2 show, so the position 4 locked row never appears.
		return LocaleUtil.isSimplifiedChineseLocale() ? count - 1 : count;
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
		// Outside the default build the N1 row has its own layout, so no row view is reused there.
		if (view == null || !Defaults.defaultFlag) {
			LayoutInflater inflater = LayoutInflater.from(context);
			if(Defaults.defaultFlag){
				view = inflater.inflate(R.layout.customize_lv_simple_nav,
						null);
			}else{
				if(position == 4){
					// This view must still contain tv_title and tv_detail, since both are filled
					// below.
					view = ProLockHelper.inflateLockedView(inflater, 0);
				}else{
					view = inflater.inflate(R.layout.customize_lv_simple_nav,
							null);
				}
			}
		}
		
		
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView tv_details = (TextView) view.findViewById(R.id.tv_detail);
		// The level number is 5 minus the position, so position 0 is titled N5 and position 4 is
		// titled N1.
		tv_title.setText("JLPT"+"  N" + (5 - position));
		// Constants.jlptWordCounts needs an entry for each shown position.
		tv_details.setText("("+fragment.getString(R.string.activity_setting_jlpt_vocab_quantity)+Constants.jlptWordCounts[position] + ")");
		return view;
	}

}
