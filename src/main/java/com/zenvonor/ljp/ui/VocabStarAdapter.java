/*
 * Binds vocabulary rows with a favourite star for VocabPageFragment, whose favorites list must be
 * loaded before this adapter is built. The constructor computes one flag per item from membership
 * in that list. FavoriteToggleListener flips these flags, and getView draws the star from them. A
 * type label appears only on the favourites list (type 2), and a navigation arrow only on JLPT
 * pages (type 1).
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.Romaji;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.app.ViewTagCache;
import com.zenvonor.ljp.data.PageInfo;

import java.util.ArrayList;

public class VocabStarAdapter extends BaseAdapter {
	final VocabPageFragment owner;
	
    ArrayList items;
    /**
     * Holds one Boolean per item, in the same order and size as items.
     */
    ArrayList favoriteFlags;
    Context context;


	public VocabStarAdapter(VocabPageFragment owner, Context context, ArrayList objects ) { 
		super();
		
		this.owner = owner;
		this.context = context;
		this.items = objects;
		this.favoriteFlags = new ArrayList();
		
		// Membership uses PageInfo.equals against owner.favorites, which must be non-null here.
		// Each check scans the whole list.
		for (PageInfo item : (ArrayList<PageInfo>)this.items) {
			this.favoriteFlags.add(owner.favorites.contains(item));
		}		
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
		TextView typeView;
		ImageButton pronounceButton;
		ImageButton favoriteButton;
		ImageView iv_nav_arrow;
		String romaji;
        SharedPreferences settings;
        boolean isShowRomaji;
		View view;
		
		item = (PageInfo) items.get(position);
		
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(this.context);	
			
			view = inflater.inflate(R.layout.customize_lv_vocab_star, parent, false);
		} else {
			view = convertView;
		}

		romajiView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_romaji);
		hiraganaView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_hiragana);
		meaningView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_meaning);
		kanjiView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_kanji);
		pronounceButton = (ImageButton) ViewTagCache.findCachedView(view, R.id.btn_pronounce); 
		favoriteButton = (ImageButton) ViewTagCache.findCachedView(view, R.id.btn_favorite); 
		iv_nav_arrow = (ImageView) ViewTagCache.findCachedView(view, R.id.iv_nav_arrow); 
		typeView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_type); 
		
       	// Read on every bind, so a romaji toggle shows after refresh().
       	settings = owner.getActivity().getSharedPreferences("ljp", Context.MODE_PRIVATE);
    	isShowRomaji = settings.getBoolean("show romaji", false);
    	
		if (isShowRomaji) {
		    romaji = Romaji.toRomaji(item.getTitle());
		    romajiView.setText(romaji);				
			romajiView.setVisibility(View.VISIBLE);
		}
		else {
			romajiView.setVisibility(View.GONE);			
		}
		hiraganaView.setText(item.getTitle());
		meaningView.setText(item.getSubtitle());
		kanjiView.setText(item.getCode());
		
		
		// Only the favourites list mixes sources, so the type label is shown there and hidden
		// everywhere else.
		if (item.getPath() != null && owner.listType == 2) {
			typeView.setVisibility(View.VISIBLE);
			// Category favourites get a translated label under Chinese locales, with simplified
			// checked first; other paths show as stored, for example "JLPT N5".
			if (item.getPath().equals("category")) {
			
                if (LocaleUtil.isSimplifiedChineseLocale()) {
                    typeView.setText("分类词汇");        	
                } else if (LocaleUtil.isChineseLocale()) {
                    typeView.setText("分類詞彙");        	
                }
                else {
                	typeView.setText(item.getPath());
                }
			}
			else {
				typeView.setText(item.getPath());
			}
		} else {
			typeView.setVisibility(View.GONE);
		}
		
       	if (1 == owner.listType) {
    		iv_nav_arrow.setVisibility(View.VISIBLE);
    	}
    	else {
    		// INVISIBLE keeps the arrow's space in the layout, unlike GONE.
    		iv_nav_arrow.setVisibility(View.INVISIBLE);    		
    	}
		
		// Fresh listeners on every bind tie a recycled row to its current item and position.
		pronounceButton.setOnClickListener(new VocabStarPronounceListener(this, item));
		favoriteButton.setOnClickListener(new FavoriteToggleListener(this, position, item));
		
		// The icon is set on every bind because a recycled view still shows the previous row's
		// star.
		if ( (Boolean) favoriteFlags.get(position) ) {
			favoriteButton.setImageResource(R.drawable.ic_star_solid);
		} else {
			favoriteButton.setImageResource(R.drawable.ic_star_hollow);
		}
		
		return view;
	}

}
