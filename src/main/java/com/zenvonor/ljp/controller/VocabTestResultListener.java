/*
 * Shows vocabulary test results for the activity held by VocabTestController. The three result
 * lists become arguments of a new result fragment that replaces the test in the second frame.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

class VocabTestResultListener implements QuizListener {

    final VocabTestController parent;

    VocabTestResultListener(VocabTestController parent) {
        this.parent = parent;
    }

    @Override
    public void onResults(ArrayList resultWords, ArrayList wrongIndexes, ArrayList userAnswers) {
        // The ad fragment is optional and is used only when it is present.
        if(parent.activity.adFragment != null){
            parent.activity.adFragment.getAdListener();
        }
        parent.activity.resultFragment = new VocabTestResultFragment();
        Bundle args = new Bundle();
        // The result fragment must read these keys exactly as they are spelled here; each list is
        // stored whole.
        args.putSerializable("wrong indexs", wrongIndexes);
        args.putSerializable("result words", resultWords);
        args.putSerializable("user answers", userAnswers);

        parent.activity.resultFragment.setArguments(args);
        FragmentTransactions.replaceFragment(parent.activity.getSupportFragmentManager(),
                R.id.second_content_frame, parent.activity.resultFragment, true);
    }
}
