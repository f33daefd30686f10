/*
 * Shows the outcome of a vocabulary test. It reads the tested words, wrong indexes and user
 * answers from its arguments, derives the counts, and lists each word through VocabResultAdapter.
 * The host activity must be an InterstitialActivity, because an interstitial is shown while the
 * view is created.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.quiz.InterstitialActivity;
import com.zenvonor.quiz.QuizFragment;

import java.util.ArrayList;

public class VocabTestResultFragment extends QuizFragment {


    private VocabResultAdapter adapter;

    public void refresh() {
        // The adapter only exists after onCreateView, so an earlier call does nothing.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        quizView = inflater.inflate(R.layout.fragment_common_test_result, container, false);
        initViews();
        ListView listView = (ListView) quizView.findViewById(R.id.result_list);

        // indexes of the wrongly answered words
        wrongIndexes = (ArrayList) getArguments().getSerializable("wrong indexs"); 
        ArrayList testWords = (ArrayList) getArguments().getSerializable("result words");
        userAnswers = (ArrayList) getArguments().getSerializable("user answers");

        total = testWords.size();
        // Right answers are the rest: 20 words with 3 wrong indexes give 17 right and 3 wrong.
        rightCount = testWords.size() - wrongIndexes.size();
        wrongCount = wrongIndexes.size();
        updateCounts();
        adapter = new VocabResultAdapter(this,getActivity(), testWords);
        listView.setAdapter(adapter);

        setupAdView(quizView, getActivity());
        ((InterstitialActivity)getActivity()).showInterstitial();
        startTimer();
        return quizView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Elapsed time is tracked on every pause, labelled with the number of words tested.
        trackElapsedTime(getActivity(), "VocabTestResultFragment", "Test Timing - " + String.valueOf(total), "VocabTestResultFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
