/*
 * Opens the detail view for a tapped favorite word by replacing the main frame's content with a
 * detail fragment that carries the word.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.data.PageInfo;
import com.zenvonor.ljp.ui.VocabClickListener;
import com.zenvonor.ljp.ui.VocabDetailFragment;

class FavoriteVocabWordListener implements VocabClickListener {

    final FavoriteVocabActivity activity;

    FavoriteVocabWordListener(FavoriteVocabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVocabClick(int index, PageInfo word) {
        activity.vocabDetailFragment = new VocabDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("vocab word", word);
        activity.vocabDetailFragment.setArguments(args);
        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                R.id.content_frame, activity.vocabDetailFragment, true);
    }
}
