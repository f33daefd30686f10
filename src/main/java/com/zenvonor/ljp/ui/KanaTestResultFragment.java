/*
 * Shows the outcome of a kana test from three serialized arguments: the tested entries, the
 * indices answered wrongly and the typed answers. It derives the totals and hands the entries to
 * KanaResultAdapter, which reads the indices and answers back from this fragment. It then sets up
 * the ad, shows an interstitial and starts the timer whose elapsed time onDestroy reports.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.quiz.InterstitialActivity;
import com.zenvonor.quiz.QuizFragment;

import java.util.ArrayList;

/**
 * Test results for kana
 */

public class KanaTestResultFragment extends QuizFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		quizView = inflater.inflate(
				R.layout.fragment_common_test_result, container,
				false);
		
		initViews();
		ListView list = (ListView) quizView
				.findViewById(R.id.result_list);
		TextView totalView = (TextView) quizView
				.findViewById(R.id.total);
		KanaResultAdapter adapter;
		ArrayList<KanaEntry> kana_list;

		// Receive data
		wrongIndexes = (ArrayList<Integer>) this.getArguments().getSerializable(
				"wrong indexs");
		kana_list = (ArrayList<KanaEntry>) this.getArguments().getSerializable(
				"result words");
		userAnswers = (ArrayList<String>) this.getArguments().getSerializable(
				"user answers");

		this.total = kana_list.size();
		// For example, 10 entries with 3 wrong indices give total 10, rightCount 7 and wrongCount
		// 3.
		rightCount = kana_list.size() - wrongIndexes.size();
		wrongCount = wrongIndexes.size();

		updateCounts();

		totalView.setText(String.valueOf(kana_list.size()));
		adapter = new KanaResultAdapter(this, getActivity(), kana_list);
		list.setAdapter(adapter);

		// Load ad
		setupAdView(quizView, getActivity());
		
		((InterstitialActivity)getActivity()).showInterstitial();
		
		startTimer();
		
		return quizView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		this.trackElapsedTime(getActivity(), "KanaTestResultFragment", "Test Timing - "
				+ String.valueOf(total), "KanaTestResultFragment");
	}
}
