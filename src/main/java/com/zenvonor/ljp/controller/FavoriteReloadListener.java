package com.zenvonor.ljp.controller;

import com.zenvonor.ljp.ui.FavoriteChangedListener;

/**
 * Reloads the favorites list after a star is toggled, so an unstarred word leaves it.
 */
class FavoriteReloadListener implements FavoriteChangedListener {

    /**
     * showFavorites builds a new page fragment, so the whole list reloads on each change.
     */
    final FavoriteVocabActivity activity;

    FavoriteReloadListener(FavoriteVocabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFavoritesChanged() {
        activity.showFavorites();
    }
}
