/*
 * Builds a daily result fragment from a finished test's three result lists and shows it in the
 * main content frame of DailyTestActivity, replacing what was there.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.DailyResultFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

class DailyTestResultListener implements QuizListener {

    final DailyTestActivity activity;

    DailyTestResultListener(DailyTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(ArrayList resultWords, ArrayList wrongIndexes, ArrayList userAnswers) {
        activity.resultFragment = new DailyResultFragment();
        Bundle args = new Bundle();
        // These keys, spelled as here, are what the result fragment must read back.
        args.putSerializable("wrong indexs", wrongIndexes);
        args.putSerializable("result words", resultWords);
        args.putSerializable("user answers", userAnswers);

        activity.resultFragment.setArguments(args);
        // The daily result goes into the main frame, not the second frame the other result
        // listeners use.
        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                R.id.content_frame, activity.resultFragment, true);
    }
}
