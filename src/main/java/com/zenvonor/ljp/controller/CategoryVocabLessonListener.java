/*
 * Starts a category vocabulary test inside VocabTestActivity for a chosen lesson, passing the
 * caller-supplied quiz listener on to the test so the results go where the caller decided.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabSelectListener;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.quiz.QuizListener;

class CategoryVocabLessonListener implements VocabSelectListener {

    final VocabTestActivity activity;
    final QuizListener listener;

    CategoryVocabLessonListener(VocabTestActivity activity, QuizListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSelected(int page) {
        activity.vocabTestFragment = new VocabTestFragment();
        Bundle args = new Bundle();
        args.putString("table", "category_vocab");
        // Page 0 means a random test over the whole table, so no lesson number is stored; any
        // other page is passed through as the lesson.
        if (page == 0) {
            args.putBoolean("random", Boolean.TRUE);
        } else {
            // The page number becomes the lesson without the minus-one shift the page-list
            // listeners apply, so page 2 is lesson 2.
            args.putInt("lesson", page);
        }
        activity.vocabTestFragment.setArguments(args);
        activity.vocabTestFragment.setQuizListener(listener);
        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                R.id.second_content_frame, activity.vocabTestFragment, true);

        // Showing the second frame and hiding the first is what brings the test on screen.
        activity.secondContent.setVisibility(View.VISIBLE);
        activity.firstContent.setVisibility(View.GONE);
    }
}
