/*
 * Shows the outcome of the random category test started by CategoryPageListener. The three result
 * lists become arguments of a new result fragment, which takes the test's place in the second
 * frame.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

class CategoryRandomResultListener implements QuizListener {

    final CategoryPageListener parent;

    CategoryRandomResultListener(CategoryPageListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResults(ArrayList resultWords, ArrayList wrongIndexes, ArrayList userAnswers) {
        parent.activity.resultFragment = new VocabTestResultFragment();
            Bundle args = new Bundle();
            // The reading side must use these exact keys, spelling included; ArrayList is
            // Serializable, so each list goes into the Bundle whole.
            args.putSerializable("wrong indexs", wrongIndexes);
            args.putSerializable("result words", resultWords);
            args.putSerializable("user answers", userAnswers);

        parent.activity.resultFragment.setArguments(args);
            FragmentTransactions.replaceFragment(parent.activity.getSupportFragmentManager(),
                    R.id.second_content_frame, parent.activity.resultFragment, true);
    }
}
