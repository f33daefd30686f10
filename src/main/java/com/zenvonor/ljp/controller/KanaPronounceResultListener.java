/*
 * Receives the results of a finished kana pronunciation test and shows them. A new kana result
 * fragment, built from the three result lists, replaces the test in the second frame of the
 * activity held by KanaTestMethodListener.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.KanaTestResultFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

class KanaPronounceResultListener implements QuizListener {

    final KanaTestMethodListener parent;

    KanaPronounceResultListener(KanaTestMethodListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResults(ArrayList resultWords, ArrayList wrongIndexes, ArrayList userAnswers) {
        // The ad fragment may be absent, so it is used only when it is set.
        if(parent.activity.adFragment != null) {
            parent.activity.adFragment.getAdListener();
        }
        parent.activity.resultFragment = new KanaTestResultFragment();
            Bundle args = new Bundle();
            // These keys, spelled as here, must be the ones the result fragment reads.
            args.putSerializable("wrong indexs", wrongIndexes);
            args.putSerializable("result words", resultWords);
            args.putSerializable("user answers", userAnswers);

        parent.activity.resultFragment.setArguments(args);
            FragmentTransactions.replaceFragment(parent.activity.getSupportFragmentManager(),
                    R.id.second_content_frame, parent.activity.resultFragment, true);
    }
}
