/*
 * Called by VocabPageFragment when a loaded favourites list is empty.
 */
package com.zenvonor.ljp.ui;

public interface FavoriteEmptyListener {
	public void onFavoritesEmpty();
}
