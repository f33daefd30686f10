/*
 * Shows either the pages of one JLPT level or a fixed list of nine word categories, chosen by the
 * table argument, with each list led by a random test row. It keeps the table, level and page size
 * that VocabListAdapter reads. Taps go to the page or category listener set by the host, which
 * must be set before the user taps.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.constant.Constants;

/**
 * List of vocabularies of specific JLPT level or custom category
 * 
 */

public class VocabListFragment extends Fragment {
	
	private View rootView;

	VocabSelectListener vocabSelectListener;
	VocabPageSelectListener pageSelectListener;
	String table;
	int level;
	int pageSize = 50;
	
	private void setupBasicList() {
		ListView list = (ListView) rootView.findViewById(R.id.list_view);
		VocabListAdapter adapter = new VocabListAdapter(this, getActivity(),
				9);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new VocabCategoryClickListener(this));
	}
	
	private void setupJlptList() {
		// Without a level argument the list uses level 5, which maps to slot 0 of jlptWordCounts.
		level = this.getArguments().getInt("level", 5);
		pageSize = Integer
				.valueOf(PreferenceManager.getDefaultSharedPreferences(
						getActivity()).getString(
						"pref_vocab_page_qty",
						getResources().getStringArray(
								R.array.pref_general_vocab_page_qty_text)[0]));
		// Pages are rounded up so a partial last page still gets a row: 120 words at 50 per page
		// gives ceil(2.4) = 3.
		int page_count = (int) Math.ceil(((float) Constants.jlptWordCounts[5 - level])
				/ pageSize);

		ListView list = (ListView) rootView.findViewById(R.id.list_view);
		VocabListAdapter adapter = new VocabListAdapter(this, getActivity(),
				page_count);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new VocabPageClickListener(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_jlpt_list, container,
				false);
		
		table = this.getArguments().getString("table");
		if ("jlpt".equalsIgnoreCase(table))
			setupJlptList();
		else
			setupBasicList();
		
		return rootView;
	}

	public void setVocabSelectListener(VocabSelectListener vocabSelectListener) {
		this.vocabSelectListener = vocabSelectListener;
	}

	public void setPageSelectListener(VocabPageSelectListener pageSelectListener) {
		this.pageSelectListener = pageSelectListener;
	}
	
}
