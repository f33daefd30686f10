/*
 * Turns a finished category test's results into a result fragment on the activity and swaps it
 * into the second frame, where the test ran.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

class CategoryTestResultListener implements QuizListener {

    final CategoryActivity activity;

    CategoryTestResultListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(ArrayList resultWords, ArrayList wrongIndexes, ArrayList userAnswers) {
        activity.resultFragment = new VocabTestResultFragment();
        Bundle args = new Bundle();
        // These keys, spelled as here, must match what the result fragment reads; each list is
        // stored whole as a Serializable value.
        args.putSerializable("wrong indexs", wrongIndexes);
        args.putSerializable("result words", resultWords);
        args.putSerializable("user answers", userAnswers);

        activity.resultFragment.setArguments(args);
        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                R.id.second_content_frame, activity.resultFragment, true);
    }
}
