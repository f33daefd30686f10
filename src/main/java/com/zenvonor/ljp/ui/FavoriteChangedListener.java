/*
 * Notified by FavoriteToggleListener after each favourite is added or removed.
 */
package com.zenvonor.ljp.ui;

public interface FavoriteChangedListener {
	public void onFavoritesChanged();
}
