/*
 * Routes a choice from the category vocabulary list. Entry 0 starts a random test over the
 * category table in the second frame. Any other entry opens that page's word list in the main
 * frame. Both paths store the new fragment on the shared activity, where other listeners read it
 * later.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.ljp.ui.VocabSelectListener;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.quiz.QuizListener;

class CategoryPageListener implements VocabSelectListener{

    final CategoryActivity activity;

    CategoryPageListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int page) {
        // Page 0 is reserved for the random test, so real pages start at 1.
        if(page == 0) {
            QuizListener listener = new CategoryRandomResultListener(this);
            activity.vocabTestFragment = new VocabTestFragment();
            Bundle args = new Bundle();
            args.putString("table", "category_vocab");
            args.putBoolean("random", Boolean.TRUE);
            activity.vocabTestFragment.setArguments(args);
            activity.vocabTestFragment.setQuizListener(listener);
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                    R.id.second_content_frame, activity.vocabTestFragment, true);

            // Showing the second frame and hiding the first is what puts the test on screen in
            // place of the list.
            activity.secondContent.setVisibility(View.VISIBLE);
            activity.firstContent.setVisibility(View.GONE);

            activity.invalidateOptionsMenu();
            activity.refreshActionBar();

        } else {

            activity.pageFragment = new VocabPageFragment();
            Bundle args = new Bundle();
            args.putInt("type", 0);
            // Stored page indexes are zero-based, so page 3 opens page index 2.
            args.putInt("page index", page - 1);
            activity.pageFragment.setArguments(args);

            // This path goes on the back stack, so Back returns to the list.
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager().beginTransaction(),
                    R.id.content_frame, activity.pageFragment, true).addToBackStack(null).commit();

            activity.invalidateOptionsMenu();
        }
    }
}
