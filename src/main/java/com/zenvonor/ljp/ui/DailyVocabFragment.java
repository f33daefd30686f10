/*
 * Builds one daily vocabulary list when its view is created, chosen by the "type" argument, and
 * shows it through a DailyVocabAdapter with an ad view. Number and time lists are generated in
 * code from constants and kana helpers. The typed list is read from an asset database, with the
 * meaning column picked by locale. listType stays in a package field so pronounce listeners can
 * recognise time rows, and onPause reports time spent since onCreateView.
 */
package com.zenvonor.ljp.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.AnalyticsHelper;
import com.zenvonor.ljp.app.AssetDatabase;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.constant.Constants;
import com.zenvonor.ljp.data.PageInfo;
import com.zenvonor.ljp.kana.JapaneseCounter;
import com.zenvonor.ljp.kana.NumberReader;
import com.zenvonor.quiz.AdFragment;

import java.util.ArrayList;

/**
 * Shows daily vocabulary: 1 is number words, 2 is words of a named type, 3 is twelve clock times,
 * and anything else an empty list.
 */
public class DailyVocabFragment extends AdFragment {

	private View rootView;
    private long startTime;

	private DailyVocabAdapter adapter;


	/**
	 * Read by DailyPronounceListener through the adapter; the value 3 switches pronunciation to
	 * split time clips.
	 */
	int listType;
	
	private ArrayList items;

	public DailyVocabFragment() {
		super();
	}

	/**
	 * Produces one item per entry of Constants.numberLabels, in order. The label is the meaning,
	 * its hiragana reading is the title and its kanji form is the code.
	 */
	private ArrayList loadNumberVocab() {
		ArrayList items;
		PageInfo item;
		
		items = new ArrayList();
		
		for (int i = 0; i < Constants.numberLabels.length; i++) {
			item = new PageInfo();
			
			item.setSubtitle(Constants.numberLabels[i]);
			item.setTitle(NumberReader.toHiragana(Constants.numberLabels[i]));
			item.setCode(NumberReader.toKanji(Constants.numberLabels[i]));
			item.setPath("daily");
			
			items.add(item);
		}
		
		return items; 
	}

	private ArrayList loadTimeVocab() {
		ArrayList items;
		PageInfo item;
		String hiragana;
		String kanji;
		String time;
		
		items = new ArrayList();
		
		// Builds the times 1:01 to 12:12; for 3 the time label is "03 : 03", and for 11 it is "11 :
		// 11".
		for (int i = 1; i < 13; i++) {
			hiragana = JapaneseCounter.getCounterReading(i, i);
			kanji = JapaneseCounter.getCounterKanji(i, i);
			
			time = i < 10 ? "0" + i + " : 0" + i : i + " : " + i;
			
			item = new PageInfo(hiragana, kanji, time);
			item.setPath("daily");
			
			items.add(item);
		}
		
		return items; 
	}
	
	/**
	 * Reads daily_vocabulary rows whose type matches the given tab key, compared
	 * case-insensitively against Constants.dateTabKeys, ordered by _id.
	 */
	private ArrayList loadVocabByType(String type) {
		String where; 
		String[] columns;
		ArrayList items;
		
		AssetDatabase database;
		Cursor pageCursor;
		PageInfo item;
		
		items = new ArrayList();

		database = new AssetDatabase(this.getActivity(), "1");
     	database.open();

     	
     	// Column 4 holds the meaning. Simplified Chinese is tested before general Chinese so it
     	// takes precedence, and every other locale gets English.
     	if (LocaleUtil.isSimplifiedChineseLocale()) {
			columns = new String[] {"_id", 
				"type", 
				"kanji", 
				"hiragana",
				"simplified_chinese"}; 
        } else if (LocaleUtil.isChineseLocale()) {
			columns = new String[] {"_id", 
				"type", 
				"kanji", 
				"hiragana",
				"traditional_chinese"}; 
        } else {
			columns = new String[] {"_id", 
				"type", 
				"kanji", 
				"hiragana",
				"english"}; 
		}
     	
			
		
		// select the vocabulary type matching the given name...
		if (Constants.dateTabKeys[0].equalsIgnoreCase(type)) {
			where = "type=1"; 
		} else if (Constants.dateTabKeys[1].equalsIgnoreCase(type)) {
			where = "type=2"; 
		} else if (Constants.dateTabKeys[2].equalsIgnoreCase(type)) {
			where = "type=3"; 
		} else {
			where = "";
		}

     	 
		// Rows are read back by index 2, 3 and 4, so the column order above must stay kanji,
		// hiragana, meaning.
		pageCursor = database.query(
			"daily_vocabulary", columns, where, null, null, null,  
			columns[0], null);
				
		// The count check keeps the do-while from reading a first row that an empty result does
		// not have.
		if (pageCursor != null && pageCursor.getCount() > 0) {
			pageCursor.moveToFirst();
			
			do { 
				item = new PageInfo();
				
				item.setTitle(pageCursor.getString(3));
				item.setCode(pageCursor.getString(2));
				item.setSubtitle(pageCursor.getString(4));
				item.setPath("daily");
				
				items.add(item);
				
			} while (pageCursor.moveToNext());
			
			pageCursor.close();
		} else if (pageCursor != null) {
			pageCursor.close();
		}
		
		database.close();			

		return items;
	}

	/**
	 * Redraws rows from the same list, for example after the romaji setting changes; nothing is
	 * reloaded.
	 */
	public void refresh() {
		if (adapter != null) {
    		adapter.notifyDataSetChanged();
    	}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ListView listView;
		Bundle bundle;
		String name;

		// create and return the root library container view for this
		// fragment...
		rootView = inflater.inflate(R.layout.fragment_vocab_list, container,
				false);

		setHasOptionsMenu(true); 
		
		bundle = getArguments();

		// Arguments must be set, or this throws. A missing "type" reads as 0, which gives the
		// empty list.
		listType = bundle.getInt("type");
		
		// Only type 2 uses the name.
		name = bundle.getString("name");
		
		switch (listType) {
		case 1:
			items = loadNumberVocab();
			break;

		case 2:
			items = loadVocabByType(name);
			break;
			
		case 3:
			items = loadTimeVocab();
			break;
			
		default: // empty list
			items = new ArrayList();
			break;
		}

		// set the main list of vocab items into the adapter
		adapter = new DailyVocabAdapter(this, this.getActivity(), items);

		// and provide the adapter with the list view
		listView = (ListView) rootView.findViewById(R.id.list_view);
		listView.setAdapter(adapter);

		// --------------------
        // setup the ad view...
        
        setupAdView(rootView, this.getActivity());
        
        // Start point for the timing that onPause sends.
        startTime = System.currentTimeMillis();

		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		MenuItem item;

		// The romaji toggle is shown for every daily list; the null check covers menus without
		// that item.
		item = menu.findItem(R.id.romaji);
		if (item != null) {
			item.setVisible(true);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public void onPause() {
		super.onPause();
        // Reports elapsed time measured from startTime.
        AnalyticsHelper.sendTiming(this.getActivity(), "VocabListFragment", "", startTime, "VocabListFragment");
	}
}
