/*
 * Builds the rows of the kana test menu, titling each from the given array and, for rows 1 and 3,
 * counting stored mistakes in the mistake_kana table. Each count is shown in the row's detail text
 * and written back to the fragment, where KanaTestItemClickListener reads it to decide whether a
 * mistake test can start.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.UserDataDatabase;

public class KanaTestListAdapter extends BaseAdapter {
	
	final KanaTestListFragment fragment;
	
	private Context context;
	private String[] titles;

	public KanaTestListAdapter(KanaTestListFragment fragment, Context context, String[] titles) {
		super();
		this.fragment = fragment;
		this.context = context;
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
		LayoutInflater layoutInf = LayoutInflater.from(context);
		// A fresh row is inflated on every call, ignoring convertView, so no detail text is left
		// over from another position.
		View view = layoutInf.inflate(R.layout.customize_lv_simple_nav, parent, false);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
		UserDataDatabase mistkdb;

		switch (position) {
		case 1:
			mistkdb = new UserDataDatabase(this.fragment.getActivity(), "mistake");
			mistkdb.open();
			// test_type 1 holds pronounce-test mistakes, the type PronounceAnswerClickListener
			// inserts; row 3 below counts type 2 for the listen test.
			Cursor cursor = mistkdb.query("mistake_kana", new String[] { "_id" },
					"test_type=1", null, null, null, null,
					null);
			// A null cursor counts as zero mistakes, which makes the click listener report no
			// wrong answers instead of starting a test.
			fragment.pronounceMistakeCount = cursor != null ? cursor.getCount() : 0;
			if (cursor != null) {
				cursor.close();
			}
			tv_detail.setText(String.valueOf(fragment.pronounceMistakeCount));
			mistkdb.close();
			break;
		case 3:
			mistkdb = new UserDataDatabase(this.fragment.getActivity(), "mistake");
			mistkdb.open();
			cursor = mistkdb.query("mistake_kana", new String[] { "_id" },
					"test_type=2", null, null, null, null,
					null);
			fragment.listenMistakeCount = cursor != null ? cursor.getCount() : 0;
			if (cursor != null) {
				cursor.close();
			}
			tv_detail.setText(String.valueOf(fragment.listenMistakeCount));
			mistkdb.close();
			break;
		default:
			break;
		}
		tv_title.setText(titles[position]);

		return view;
	}

}
