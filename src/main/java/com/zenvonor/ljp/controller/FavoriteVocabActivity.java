package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.Menu;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.VocabDetailFragment;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.quiz.QuizListener;

/**
 * The starred words; a word's detail replaces the list, tests and results show in the second area.
 */
public class FavoriteVocabActivity extends VocabHostActivity {

    /**
     * Hides the test and romaji items while true; cleared on each reload of the list.
     */
    boolean favoritesEmpty;
    VocabDetailFragment vocabDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments start fresh: their listeners are not kept across a recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_two_frames);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_favorite),
                getString(R.string.title_detail_favorite));
        firstContent = findViewById(R.id.content_frame);
        secondContent = findViewById(R.id.second_content_frame);
        showFavorites();
        loadInterstitial();
    }

    /**
     * A new list, so stars changed on a word's detail show.
     */
    void showFavorites() {
        favoritesEmpty = false;
        pageFragment = new VocabPageFragment();
        Bundle args = new Bundle();
        args.putInt("type", 2);
        pageFragment.setArguments(args);
        pageFragment.setEmptyListener(new FavoriteMenuListener(this));
        pageFragment.setClickListener(new FavoriteVocabWordListener(this));
        pageFragment.setChangeListener(new FavoriteReloadListener(this));
        // Replaced without back stack, so Back does not step to an earlier list.
        FragmentTransactions.replaceFragment(getSupportFragmentManager(), R.id.content_frame, pageFragment, false);
    }

    @Override
    QuizListener pageTestListener() {
        return new FavoriteTestResultListener(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (favoritesEmpty) {
            // Both items need words, so they are hidden while the list is empty.
            menu.findItem(R.id.do_test).setVisible(false);
            menu.findItem(R.id.romaji).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // When closeTest reports it handled Back, nothing else happens.
        if (closeTest()) {
            return;
        }
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof VocabDetailFragment) {
            // The detail replaced the list without back stack.
            showFavorites();
        } else {
            super.onBackPressed();
        }
    }
}
