/*
 * Toggles a row's favourite star. It flips the adapter's cached flag, swaps the icon, and deletes
 * or inserts the matching favorite_vocab row, then notifies the owner's change listener. The flag
 * in VocabStarAdapter decides the direction, so the flags must stay index-aligned with the
 * adapter's items.
 */
package com.zenvonor.ljp.ui;

import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ImageButton;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.data.PageInfo;

class FavoriteToggleListener implements View.OnClickListener {
	final VocabStarAdapter adapter;		
	/**
	 * Index into both favoriteFlags and items, fixed when the row was bound.
	 */
	final int position;
	final PageInfo item;
	
	FavoriteToggleListener(VocabStarAdapter adapter, int position, PageInfo item) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}
	
	// quotes a value as an SQL string literal
	private static String quote(String value) {
		// String.valueOf turns a null value into the text null, which is then stored quoted.
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}
	
	public void onClick(View v) {
		ImageButton button;
		String type;
		UserDataDatabase database;
		
		button = (ImageButton) v;
		
		if ((Boolean) adapter.favoriteFlags.get(this.position)) {
			button.setImageResource(R.drawable.ic_star_hollow);
			
			adapter.favoriteFlags.set(this.position, false);

			database = new UserDataDatabase(
					this.adapter.owner.getActivity(), "favorite");
			database.open();
			
			// Matches on kanji alone, so every favourite with this code is removed, whatever its
			// type.
			database.execute("DELETE FROM "
					+ "favorite_vocab"
					+ " WHERE "
					+ "kanji" 
					+ "="
					+ quote(((PageInfo)adapter.items.get(this.position)).getCode())
					+ ";");			

			database.close();				
		} else {
			
			button.setImageResource(R.drawable.ic_star_solid);
			
			adapter.favoriteFlags.set(this.position, true);

			// typeKey is unset on the favourites list, so there the item's own stored type, kept
			// in its path, is used.
			type = this.adapter.owner.typeKey;
			
			if (type == null && this.item.getPath() != null) {
				type = this.item.getPath();
			}

			database = new UserDataDatabase(
					this.adapter.owner.getActivity(), "favorite");
			database.open();
			
			// vocab_id goes in unquoted as a number. OR IGNORE skips the insert when a table
			// constraint rejects the row.
			database.execute("INSERT OR IGNORE INTO "
					+ "favorite_vocab"
					+ " (" 
					+ "type" + "," 
					+ "vocab_id" + ","
					+ "kanji" + ","
					+ "hiragana" + ","
					+ "meaning" + ") VALUES ("
					+ quote(type) + ","
					+ ((PageInfo)adapter.items.get(this.position)).getPage() + ","
					+ quote(((PageInfo)adapter.items.get(this.position)).getCode()) + ","
					+ quote(((PageInfo)adapter.items.get(this.position)).getTitle()) + ","
					+ quote(((PageInfo)adapter.items.get(this.position)).getSubtitle()) + ");");			

			database.close();				
		}
		
		// Fires after the database is closed, so a listener that reloads favourites sees the
		// change.
		if (this.adapter.owner.changeListener != null) {
			this.adapter.owner.changeListener.onFavoritesChanged();
		}
	}
}
