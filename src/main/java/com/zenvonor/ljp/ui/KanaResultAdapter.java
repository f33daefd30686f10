/*
 * Binds each graded kana answer to a result row. The entries come from the adapter's own list, but
 * the typed answers and the wrong-answer indices come from the owning KanaTestResultFragment. Rows
 * are matched to all three by position, so the fragment must fill userAnswers and wrongIndexes
 * before the list is first drawn. Each row colours its marker and answer red or green and wires
 * its speaker button to play that entry.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ViewTagCache;
import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.kana.DrawableHelper;

import java.util.ArrayList;

/**
 * List adapter for the kana test results
 */

class KanaResultAdapter extends BaseAdapter {
	
	final KanaTestResultFragment fragment;
	private Context context;
	private ArrayList<KanaEntry> results;

	public KanaResultAdapter(KanaTestResultFragment fragment, Context context, ArrayList<KanaEntry> results) {
		super();
		this.fragment = fragment;
		this.context = context;
		this.results = results;
	}

	@Override
	public int getCount() {
		return results.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(
					R.layout.customize_lv_kana_result, null);

		final KanaEntry item = results.get(position);

		TextView hiragana = (TextView) ViewTagCache.findCachedView(view,
				R.id.hiragana);
		TextView katakana = (TextView) ViewTagCache.findCachedView(view,
				R.id.katakana);
		TextView pronounce = (TextView) ViewTagCache.findCachedView(view,
				R.id.pronounce);
		TextView tv_user_ans = (TextView) ViewTagCache.findCachedView(view, R.id.tv_user_answer);
		
		ImageButton btn_pronounce = (ImageButton) ViewTagCache
				.findCachedView(view, R.id.btn_pronounce);
		View correct_flag = ViewTagCache.findCachedView(view,
				R.id.correct_flag);

		// Show data
		hiragana.setText(item.getHiragana());
		katakana.setText(item.getKatakana());
		pronounce.setText(item.getPronounce());
		// userAnswers must have at least as many entries as results, because it is read by the same
		// position.
		tv_user_ans.setText((String) fragment.userAnswers.get(position));


		// wrongIndexes holds the indices of wrong answers, so a match is shown in red with the
		// wrong icon.
		if (fragment.wrongIndexes.contains(position)) {
			// Every property the wrong branch sets is also set by the right branch, so a recycled
			// row never keeps the previous row's colour or icon.
			correct_flag.setBackgroundResource(R.color.red_1);
			tv_user_ans.setTextColor(fragment.getResources().getColor(R.color.red_1));
			DrawableHelper.setDrawablesWithBounds(
					tv_user_ans, R.drawable.ic_wrong, 0, 0, 0);
		} else {
			correct_flag.setBackgroundResource(R.color.green_2);
			tv_user_ans.setTextColor(fragment.getResources().getColor(R.color.green_2));
			DrawableHelper.setDrawablesWithBounds(
					tv_user_ans, R.drawable.ic_right, 0, 0, 0);
		}
		
		// A new listener is attached on every bind so that a recycled button plays the entry now
		// at this position, not the one it was first built for.
		btn_pronounce
				.setOnClickListener(new KanaResultPronounceListener(this, item));

		return view;
	}

}
