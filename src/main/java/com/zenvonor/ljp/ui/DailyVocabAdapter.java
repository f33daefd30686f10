/*
 * Fills each row of a daily vocabulary list from PageInfo items that DailyVocabFragment supplies,
 * reusing recycled row views. Romaji shows only when the "show romaji" preference is set. Each
 * bind attaches a DailyPronounceListener, which reads this adapter's context and its owner's list
 * type.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.Romaji;
import com.zenvonor.ljp.app.ViewTagCache;
import com.zenvonor.ljp.data.PageInfo;

import java.util.ArrayList;

public class DailyVocabAdapter extends BaseAdapter {
	/**
	 * DailyPronounceListener reads the list type through this field, and getView reads the
	 * activity's preferences through it.
	 */
	final DailyVocabFragment owner;
	
    Context context;
	/**
	 * This is the caller's list, held as is; getView casts each element to PageInfo.
	 */
	private ArrayList items;


	public DailyVocabAdapter(DailyVocabFragment owner, Context context, ArrayList objects ) { 
		super();
		
		this.owner = owner;
		this.context = context;
		this.items = objects;
	}


	@Override
	public int getCount() {
		return (this.items.size());
	}

	
	@Override
	public Object getItem(int index) {
		return null;
	}


	@Override
	public long getItemId(int index) {
		return 0;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PageInfo item;
		TextView kanjiView;
		TextView romajiView;
		TextView hiraganaView;
		TextView meaningView;
		ImageButton pronounceButton;
		View view;
		
		item = (PageInfo) items.get(position);
		
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(this.context);	
			
			view = inflater.inflate(R.layout.customize_lv_vocab, parent, false);
		} else {
			view = convertView;
		}

		romajiView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_romaji);
		hiraganaView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_hiragana);
		meaningView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_meaning);
		kanjiView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_kanji);
		pronounceButton = (ImageButton) ViewTagCache.findCachedView(view, R.id.btn_pronounce); 
		
		romajiView.setText(Romaji.toRomaji(item.getTitle()));
		hiraganaView.setText(item.getTitle());
		meaningView.setText(item.getSubtitle());
		kanjiView.setText(item.getCode());
		
       	// Read on every bind, so a preference change shows after refresh(). getActivity() must be
       	// non-null while rows are drawn.
       	SharedPreferences settings = owner.getActivity().getSharedPreferences("ljp", Context.MODE_PRIVATE);
    	boolean isShowRomaji = settings.getBoolean("show romaji", false);
    	
		if (isShowRomaji) {
		    romajiView.setText(Romaji.toRomaji(item.getTitle()));
		    romajiView.setVisibility(View.VISIBLE);
		}
		else {
			romajiView.setVisibility(View.GONE);			
		}		
		
		// A new listener is bound on every call so that a recycled row plays its current item, not
		// the one it showed before.
		pronounceButton.setOnClickListener(new DailyPronounceListener(this, item));
		
		return view;
	}	
	
}
