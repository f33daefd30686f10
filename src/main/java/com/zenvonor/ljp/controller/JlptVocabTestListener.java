/*
 * Starts a JLPT vocabulary test inside VocabTestActivity for a chosen lesson or, on page 0, a
 * random test, and hands the test the quiz listener given by the caller.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabPageSelectListener;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.quiz.QuizListener;

class JlptVocabTestListener implements VocabPageSelectListener{

    final VocabTestActivity activity;
    final QuizListener listener;

    JlptVocabTestListener(VocabTestActivity activity, QuizListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int page, int level) {
        activity.vocabTestFragment = new VocabTestFragment();
        Bundle args = new Bundle();
        args.putString("table", "jlpt");
        // The level is stored on both paths, so a random test stays within one level.
        args.putInt("level", level);
        if(page == 0) {
            args.putBoolean("random", Boolean.TRUE);
        } else {
            // The lesson takes the page number unshifted, so page 2 is lesson 2.
            args.putInt("lesson", page);
        }
        activity.vocabTestFragment.setArguments(args);
        activity.vocabTestFragment.setQuizListener(listener);
        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                R.id.second_content_frame, activity.vocabTestFragment, true);

        // Swapping visibility puts the test frame on screen in place of the list frame.
        activity.secondContent.setVisibility(View.VISIBLE);
        activity.firstContent.setVisibility(View.GONE);
    }
}
