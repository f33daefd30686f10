/*
 * When the favorites list reports that it is empty, sets the flag on the activity and has the
 * options menu rebuilt so the menu can reflect it.
 */
package com.zenvonor.ljp.controller;

import com.zenvonor.ljp.ui.FavoriteEmptyListener;

class FavoriteMenuListener implements FavoriteEmptyListener {

    final FavoriteVocabActivity activity;

    FavoriteMenuListener(FavoriteVocabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFavoritesEmpty() {
        activity.favoritesEmpty = true;
        activity.invalidateOptionsMenu();
    }
}
