package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

/**
 * Shows results of a random JLPT test started from JlptLessonListener.
 */
class JlptLessonResultListener implements QuizListener {

    final JlptLessonListener parent;

    JlptLessonResultListener(JlptLessonListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResults(ArrayList validWords, ArrayList wrongWrodInx, ArrayList userAnswers) {
        parent.parent.activity.resultFragment = new VocabTestResultFragment();
            Bundle args = new Bundle();
            // Keys must match those VocabTestResultFragment reads.
            args.putSerializable("wrong indexs", wrongWrodInx);
            args.putSerializable("result words", validWords);
            args.putSerializable("user answers", userAnswers);

        parent.parent.activity.resultFragment.setArguments(args);
            FragmentTransactions.replaceFragment(parent.parent.activity.getSupportFragmentManager(),
                    R.id.second_content_frame, parent.parent.activity.resultFragment, true);
    }
}
