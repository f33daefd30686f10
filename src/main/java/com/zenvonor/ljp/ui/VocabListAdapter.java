/*
 * Builds the vocabulary list rows: row 0 always offers a random test, and the rows after it show
 * either numbered JLPT pages or word categories, depending on the fragment's table. The fragment
 * supplies the table, level and page size that bindPage reads, so they must be set before the list
 * is drawn.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.constant.Constants;

/**
 * List adapter for VocabListFragment
 * 
 */

class VocabListAdapter extends BaseAdapter {
	
	final VocabListFragment fragment;

	private Context context;
	private int count;

	public VocabListAdapter(VocabListFragment fragment, Context context, int count) {
		super();
		this.fragment = fragment;
		this.context = context;
		this.count = count;
	}

	@Override
	public int getCount() {
		// One extra row is added for the random test, so a count of 9 categories gives 10 rows.
		return count + 1;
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
		if (convertView == null) {
			LayoutInflater layoutInf = LayoutInflater.from(context);
			convertView = layoutInf.inflate(R.layout.customize_lv_simple_nav,
					null);
		}
		if ("jlpt".equals(fragment.table)) {
			if (position == 0)
				convertView = bindRandomTest(
						fragment.getString(R.string.activity_vocab_random_test),
						convertView);
			else
				convertView = bindPage(position - 1, convertView);
		} else {
			if (position == 0)
				convertView = bindRandomTest(
						fragment.getString(R.string.activity_vocab_random_test),
						convertView);
			else
				convertView = bindCategory(position - 1, convertView);
		}

		return convertView;
	}

	private View bindPage(int index, View convertView) {
		View view = convertView;
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
		String title = Constants.jlptLabels.get(fragment.table)
				+ "  N" + fragment.level;
		tv_title.setText(title);
		// The last page ends at the level's word count instead of a full page, and level 5 reads
		// slot 0 of jlptWordCounts; with a count of 120 and page size 50, index 0 shows 1 ~ 50 and
		// index 2 shows 101 ~ 120.
		if (index == count - 1) {
			tv_detail.setText((fragment.pageSize * index) + 1
					+ " ~ " + Constants.jlptWordCounts[5 - fragment.level]);
		} else {
			tv_detail.setText((fragment.pageSize * index) + 1
					+ " ~ " + (fragment.pageSize * (index + 1)));
		}
		return view;
	}

	private View bindRandomTest(String title, View convertView) {
		View view = convertView;
		// The preference is stored as text and parsed here, defaulting to the first entry of the
		// quantity array; text that is not a whole number throws NumberFormatException.
		int vt_qty = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).getString("pref_random_vocab_test_qty", 
				fragment.getResources().getStringArray(R.array.pref_general_random_vocab_test_qty_text)[0]));
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
		tv_title.setText(title);
		tv_detail.setText(String.valueOf(vt_qty));
		return view;
	}

	private View bindCategory(int index, View convertView) {
		View view = convertView;
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		// Simplified Chinese is checked first, other Chinese locales get the traditional names,
		// and every other locale gets the category keys.
		if (LocaleUtil.isSimplifiedChineseLocale())
			tv_title.setText(Constants.categoryNamesSimplified[index]);
		else if(LocaleUtil.isChineseLocale())
			tv_title.setText(Constants.categoryNamesTraditional[index]);
		else
			tv_title.setText(Constants.categoryKeys[index]);
		return view;
	}

}
