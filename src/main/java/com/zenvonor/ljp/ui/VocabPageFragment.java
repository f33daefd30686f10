/*
 * Shows one vocabulary page chosen by the "type" argument: a lesson from the category asset
 * database, a JLPT page sliced by the page-size preference, or the saved favourites. Every branch
 * leaves a favourites list: the favourites page reuses its own items, and the other types query
 * favorites_vocab by their type key, so VocabStarAdapter can mark starred rows. Row taps, an empty
 * favourites list and favourite changes go to listeners that the host sets through the setters.
 * For the favourites page, emptyListener must be set before the view is created. The menu hides
 * the test and romaji items when the list is empty.
 */
package com.zenvonor.ljp.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.AssetDatabase;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.data.PageInfo;
import com.zenvonor.quiz.AdFragment;

import java.util.ArrayList;

public class VocabPageFragment extends AdFragment {

	private VocabStarAdapter adapter;
	/**
	 * 0 is a category lesson, 1 is a JLPT page and 2 is favourites; VocabStarAdapter reads it to
	 * choose labels and arrows.
	 */
	int listType;
	/**
	 * The adapter holds this same list, and VocabWordClickListener looks up rows in it by
	 * position.
	 */
	ArrayList items;
	
	// holds the collection of vocab that are favorites... 
	ArrayList favorites;
	
	// "type" string used by database
	String typeKey; 	
	
	// fragment activity feedback on empty favorites 
	private FavoriteEmptyListener emptyListener;	

	// fragment activity notification of favorites changed
	FavoriteChangedListener changeListener;
	
	// fragment activity notification of vocab item clicks
	VocabClickListener clickListener;

	
	public VocabPageFragment() {		
		super();
	}
	
	
	/**
	 * Redraws rows from the current lists without reloading from the database.
	 */
	public void refresh() {
		if (adapter != null) {
    		adapter.notifyDataSetChanged();
    	}
	}
	
	/**
	 * Loads every favourite across all types, ordered by vocab_id. Each row's stored type becomes
	 * the item's path, so rows can be labelled and re-favourited under their own type.
	 */
	public ArrayList loadFavorites() {
		
		String[] columns;
		ArrayList items;

		UserDataDatabase database;
		Cursor pageCursor;
		PageInfo item;
		
		database = new UserDataDatabase(
				this.getActivity(), "favorite");
     		database.open();
		
    	// Read back by index: 0 to page, 1 kanji to code, 2 hiragana to title, 3 meaning to
    	// subtitle, 4 type to path.
    	columns = new String[] {"vocab_id", 
    		"kanji", 
    		"hiragana",
    		"meaning",
    		"type"}; 

		pageCursor = database.query(
			"favorite_vocab", columns, null, null, null, null,  
				columns[0], null);
		
		items = new ArrayList();
		
		if (pageCursor != null && pageCursor.getCount() > 0) {
			pageCursor.moveToFirst();
			
			do { 
				item = new PageInfo();
				item.setPage(pageCursor.getInt(0));
				item.setTitle(pageCursor.getString(2));
				item.setCode(pageCursor.getString(1));
				item.setSubtitle(pageCursor.getString(3));
				item.setPath(pageCursor.getString(4));
	
				items.add(item);
			} while (pageCursor.moveToNext());
		}
		if (pageCursor != null) {
			pageCursor.close();
		}

		database.close();			    				
		
        return items;
	}
		
	
	public ArrayList getItems() {
		return items;
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ListView listView;
		View rootView;
		int level, index;
		Bundle bundle;
		
		// create and return the root library container view for this fragment...
		rootView = inflater.inflate(
				R.layout.fragment_vocab_list, container, false);
		
		setHasOptionsMenu(true);
		
		bundle = getArguments();
		// Bundle.getInt returns 0 when "type" is absent, which selects the category branch.
		listType = bundle.getInt("type"); 
		
		switch(listType) {
			case 0:
				// A zero-based page index that defaults to 0.
				index = bundle.getInt("page index", 0);
				items = loadCategoryPage(index);
				typeKey = "category";
			break;
			
			case 1:
				index = bundle.getInt("page index", 0);			
				// Defaults to 5, which gives type key "JLPT N5" and asset database "jlpt_5".
				level = bundle.getInt("level", 5 );
				items = loadJlptPage(index, level);
				typeKey = "JLPT N" + level;
			break;

			case 2:
				items = loadFavorites();
				// items and favorites are the same list here, so every star flag is true and the
				// per-type favourites query below is skipped.
				favorites = items;
				
				// loadFavorites always returns a list, so this branch is taken on an empty one.
				// emptyListener has no null check, so the host must set it first.
				if (items == null || items.size() == 0) {
					new AlertDialog.Builder(this.getActivity())
						.setTitle(R.string.alert)
						.setMessage(R.string.activity_vocab_no_favorite_vocab_dialog)
						.setPositiveButton(this.getActivity().getString(R.string.common_ok), 
								new NoOpDialogListener(this))
						.create()
						.show();

					emptyListener.onFavoritesEmpty();					
				}
			break;				
			
			default: // empty list
				items = new ArrayList();
			break;
		} 

		
		// For an unknown list type, typeKey is still null and the clause becomes type='null'.
		if (favorites == null) {
			String where;
			String[] columns;

			UserDataDatabase database;
			Cursor pageCursor;
			PageInfo item;
			
			where = "type"
				+ "='" + typeKey + "'"; 
			
			database = new UserDataDatabase(
					this.getActivity(), "favorite");
     		database.open();
			
        	// No type column is read here, so these items have no path.
        	columns = new String[] {"vocab_id", 
        		"kanji", 
        		"hiragana",
        		"meaning"}; 
	
			pageCursor = database.query(
				"favorite_vocab", columns, where, null, null, null,  
					columns[0], null);
			
			favorites = new ArrayList();
			
			if (pageCursor != null && pageCursor.getCount() > 0) {
				pageCursor.moveToFirst();
				
				do { 
					item = new PageInfo();
					item.setPage(pageCursor.getInt(0));
					item.setTitle(pageCursor.getString(2));
					item.setCode(pageCursor.getString(1));
					item.setSubtitle(pageCursor.getString(3));

					favorites.add(item);
		
					
				} while (pageCursor.moveToNext());
			}
			if (pageCursor != null) {
				pageCursor.close();
			}

			database.close();			    				
		}
		
		// set the main list of vocab items into the adapter
		adapter = new VocabStarAdapter(this, this.getActivity(), items);

		// and provide the adapter with the list view
		listView = (ListView) rootView.findViewById(R.id.list_view);
		// The click listener and the adapter share the items list, so positions agree.
		listView.setOnItemClickListener(new VocabWordClickListener(this));
		listView.setAdapter(adapter);	

        
        // --------------------
        // setup the ad view...
        
        setupAdView(rootView, this.getActivity());
        
		return rootView;		
	}
	
	
	/**
	 * Returns one page of the jlpt table ordered by _id. For example, index 2 with page size 20
	 * gives LIMIT "40,20", rows 41 to 60.
	 */
	public ArrayList loadJlptPage(int index, int level) {
		int pageSize;
		String[] columns;
		String limit;
		SharedPreferences prefs;
		ArrayList items;

		AssetDatabase database;
		Cursor pageCursor;
		PageInfo item;
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
		// Stored as a string and parsed, with the first entry of the page-size array as the
		// default; a non-numeric value throws NumberFormatException.
		pageSize = Integer.valueOf(prefs.getString(
				"pref_vocab_page_qty",
				getResources().getStringArray(
						R.array.pref_general_vocab_page_qty_text)[0])
				).intValue();
		
		items = new ArrayList();
				
		database = new AssetDatabase(
				this.getActivity(), 
				"jlpt_" + level);
     	database.open();
     	
     	
        if (LocaleUtil.isSimplifiedChineseLocale()) {
        	columns = new String[] {"_id", 
        			"level", 
        			"kanji", 
        			"hiragana",
        			"simplified_chinese"}; 
            
     	} else if (LocaleUtil.isChineseLocale()) {
        	columns = new String[] {"_id",  
        			"level", 
        			"kanji", 
        			"hiragana",
        			"traditional_chinese"}; 
     	} else {
        	columns = new String[] {"_id",  
        			"level", 
        			"kanji", 
        			"hiragana",
        			"english"}; 
     	}

		limit = String.valueOf((index * pageSize))
				+ "," + String.valueOf(pageSize); 
		pageCursor = database.query(
			"jlpt", columns, null, null, null, null,  
				columns[0], limit);
				
		if (pageCursor != null && pageCursor.getCount() > 0) {
			pageCursor.moveToFirst();
			
			do { 
				item = new PageInfo();
				// _id becomes the page, which FavoriteToggleListener stores as vocab_id.
				item.setPage(pageCursor.getInt(0));
				item.setTitle(pageCursor.getString(3));
				item.setCode(pageCursor.getString(2));
				item.setSubtitle(pageCursor.getString(4));
				// Matches typeKey, so a favourite saved from this page can be found again by the
				// per-type query.
				item.setPath("JLPT N" + level);

				items.add(item);
			} while (pageCursor.moveToNext());
		}
		if (pageCursor != null) {
			pageCursor.close();
		}

		database.close();			    				
		
        return items;
	}

	
	/**
	 * Page index 0 maps to lesson 1, so index + 1 filters the lessons, read from asset database
	 * "3" and ordered by _id.
	 */
	public ArrayList loadCategoryPage(int index) {
		String[] columns;
		String where;
		ArrayList items;
				
		AssetDatabase database;
		Cursor pageCursor;
		PageInfo item;
		
		items = new ArrayList();
				
		database = new AssetDatabase(
				this.getActivity(), "3");
     	database.open();

     	where = "lesson" + "=" + String.valueOf(index + 1);
     	

        if (LocaleUtil.isSimplifiedChineseLocale()) {
        	columns = new String[] {"_id", 
        			"lesson", 
        			"kanji", 
        			"hiragana",
        			"simplified_chinese"}; 
            
     	} else if (LocaleUtil.isChineseLocale()) {
        	columns = new String[] {"_id", 
        			"lesson", 
        			"kanji", 
        			"hiragana",
        			"traditional_chinese"}; 
     	} else {
        	columns = new String[] {"_id", 
        			"lesson", 
        			"kanji", 
        			"hiragana",
        			"english"}; 
     	}
				
		pageCursor = database.query(
			"category_vocab", columns, where, null, null, null,  
				columns[0], null);
				
		if (pageCursor != null && pageCursor.getCount() > 0) {
			pageCursor.moveToFirst();
			
			do { 
				item = new PageInfo();
				item.setPage(pageCursor.getInt(0));
				item.setTitle(pageCursor.getString(3));
				item.setCode(pageCursor.getString(2));
				item.setSubtitle(pageCursor.getString(4));
				item.setPath("category");

				items.add(item);
			} while (pageCursor.moveToNext());
		}
		if (pageCursor != null) {
			pageCursor.close();
		}

		database.close();			    				
		
        return items;
	}
	
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		MenuItem item;
		boolean visible;

		// hide the test and romaji menu items if adapter is empty...
		item = menu.findItem(R.id.do_test);
		// The adapter is null only if the menu is built before onCreateView.
		visible = adapter != null && adapter.getCount() > 0;
		
		// Neither lookup is null-checked, so the host's menu must contain both do_test and romaji.
		item.setVisible(visible);
		
		item = menu.findItem(R.id.romaji);
		item.setVisible(visible);
		
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	
	/**
	 * Must be called before the favourites page creates its view.
	 */
	public void setEmptyListener(FavoriteEmptyListener emptyListener) {
		this.emptyListener = emptyListener;
	}

	public void setClickListener(VocabClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setChangeListener(FavoriteChangedListener changeListener) {
		this.changeListener = changeListener;
	}
}
