/*
 * Packs a finished JLPT test's result words, wrong indexes and user answers into a new result
 * fragment on JLPTActivity and puts it in the second frame, where the test ran.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

class JlptTestResultListener implements QuizListener {

    final JLPTActivity activity;

    JlptTestResultListener(JLPTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(ArrayList resultWords, ArrayList wrongIndexes, ArrayList userAnswers) {
        activity.resultFragment = new VocabTestResultFragment();
        Bundle args = new Bundle();
        // Keys must match the result fragment's reads exactly, including this spelling; the lists
        // are stored whole.
        args.putSerializable("wrong indexs", wrongIndexes);
        args.putSerializable("result words", resultWords);
        args.putSerializable("user answers", userAnswers);

        activity.resultFragment.setArguments(args);
        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                R.id.second_content_frame, activity.resultFragment, true);
    }
}
