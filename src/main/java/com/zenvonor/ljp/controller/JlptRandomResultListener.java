/*
 * Shows the outcome of a random JLPT test started by JlptLessonListener. It reaches the activity
 * through two parent links and swaps a new result fragment into the second frame.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

class JlptRandomResultListener implements QuizListener {

    final JlptLessonListener parent;

    JlptRandomResultListener(JlptLessonListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResults(ArrayList resultWords, ArrayList wrongIndexes, ArrayList userAnswers) {
        parent.parent.activity.resultFragment = new VocabTestResultFragment();
            Bundle args = new Bundle();
            // The reading side must use these keys as spelled here; each ArrayList goes in whole
            // as a Serializable.
            args.putSerializable("wrong indexs", wrongIndexes);
            args.putSerializable("result words", resultWords);
            args.putSerializable("user answers", userAnswers);

        parent.parent.activity.resultFragment.setArguments(args);
            FragmentTransactions.replaceFragment(parent.parent.activity.getSupportFragmentManager(),
                    R.id.second_content_frame, parent.parent.activity.resultFragment, true);
    }
}
