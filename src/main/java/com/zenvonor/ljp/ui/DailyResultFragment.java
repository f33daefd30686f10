/*
 * Shows the end-of-test summary. It reads the wrong indexes, correct answers and user answers from
 * the fragment arguments, builds kanji-numeral versions of the date and time answers, and sets the
 * score counts. It then hands everything to DailyResultAdapter, which reads userAnswers and
 * formattedAnswers back from this fragment. It also sets up the ad view and an interstitial, and
 * starts a timer that onDestroy reports.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.kana.NumberReader;
import com.zenvonor.quiz.InterstitialActivity;
import com.zenvonor.quiz.QuizFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class DailyResultFragment extends QuizFragment {
    /**
     * Keyed by boxed question index; only date and time indexes get an entry, which
     * DailyResultAdapter reads for ranges 1 and 3.
     */
    HashMap formattedAnswers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.quizView = inflater.inflate(R.layout.fragment_common_test_result, container, false);
        initViews();
        ListView answerList = (ListView) this.quizView.findViewById(R.id.result_list);
        Bundle args = getArguments();
        // These argument keys must match the sender's keys exactly.
        this.wrongIndexes = (ArrayList) args.getSerializable("wrong indexs");
        ArrayList<String> correctAnswers = (ArrayList) args.getSerializable("result words");
        this.userAnswers = (ArrayList) args.getSerializable("user answers");
        this.formattedAnswers = new HashMap();
        for (int i = 0; i < this.userAnswers.size(); i++) {
            String answer = (String) this.userAnswers.get(i);
            String[] parts;
            // QuizSubmitListener builds these answers as month月day日, so 3月15日 splits into 3 and
            // 15日. The last character of the second part is dropped to leave 15, and each number
            // goes through NumberReader.toKanji before 月 and 日 are appended again.
            if (DailyTestFragment.rangeIndex(i) == 1) {
                parts = answer.split("月");
                parts[0] = NumberReader.toKanji(parts[0]) + "月";
                parts[1] = NumberReader.toKanji(parts[1].substring(0, parts[1].length() - 1)) + "日";
                this.formattedAnswers.put(i, parts[0] + parts[1]);
            } else if (DailyTestFragment.rangeIndex(i) == 3) {
                // Same steps for hour時minute分: 10時5分 gives 10 and 5 before conversion and
                // re-adding 時 and 分.
                parts = answer.split("時");
                parts[0] = NumberReader.toKanji(parts[0]) + "時";
                parts[1] = NumberReader.toKanji(parts[1].substring(0, parts[1].length() - 1)) + "分";
                this.formattedAnswers.put(i, parts[0] + parts[1]);
            }
        }
        this.total = correctAnswers.size();
        // Right is total minus wrong: 20 answers with 3 wrong indexes give 17 right and 3 wrong.
        this.rightCount = correctAnswers.size() - this.wrongIndexes.size();
        this.wrongCount = this.wrongIndexes.size();
        updateCounts();
        DailyResultAdapter adapter = new DailyResultAdapter(this, getActivity(), correctAnswers);
        answerList.setAdapter(adapter);
        setupAdView(this.quizView, getActivity());
        ((InterstitialActivity) getActivity()).showInterstitial();
        // Paired with trackElapsedTime in onDestroy, which reports under a label carrying the
        // total.
        startTimer();
        return this.quizView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackElapsedTime(getActivity(), "DailyTestResultFragment", "Test Timing - " + String.valueOf(this.total), "DailyTestResultFragment");
    }
}
