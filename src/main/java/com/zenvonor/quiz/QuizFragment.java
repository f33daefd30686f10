/*
 * Base quiz fragment that keeps right, wrong and total counts and shows them as numbers and as
 * three weighted bars. It also records a start time so elapsed-time analytics can be sent. Call
 * initViews after quizView is set and before updateCounts, and call startTimer before
 * trackElapsedTime.
 */
package com.zenvonor.quiz;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.AnalyticsHelper;

import java.util.ArrayList;

public class QuizFragment extends AdFragment{
	
	public QuizListener quizListener;
	public int total;
	public int rightCount;
	public int wrongCount;
	public int questionIndex;
	public ArrayList userAnswers;
	public ArrayList wrongIndexes;
	protected TextView wrongNumText;
	private long startTime;
	protected View quizView;

	protected TextView rightNumText;
	protected TextView totalText;
	
	protected View rightPercentView;
	protected View wrongPercentView;
	protected View unansweredPercentView;
	/**
	 * quizView must be set before this runs. The counts are reset here, but total and userAnswers
	 * are not.
	 */
	protected void initViews() {
		questionIndex = 0;
		rightCount = 0;
		wrongCount = 0;
		
		rightNumText = (TextView) quizView.findViewById(R.id.right_num_text_view);
		wrongNumText = (TextView) quizView.findViewById(R.id.wrong_num_text_view);
		totalText = (TextView) quizView.findViewById(R.id.total);
		
		rightPercentView = quizView.findViewById(R.id.right_percent);
		wrongPercentView = quizView.findViewById(R.id.wrong_percent);
		unansweredPercentView = quizView.findViewById(R.id.unanswer_percent);
		
		wrongIndexes = new ArrayList<>();
	}
	
	/**
	 * Needs initViews to have run first, because the text and bar views are null until then.
	 */
	public void updateCounts() {
		rightNumText.setText(String.valueOf(rightCount));
		wrongNumText.setText(String.valueOf(wrongCount));
		totalText.setText(String.valueOf(total));
		updatePercentBars();
	}

	protected void updatePercentBars() {
		// Derived from total: the questions neither right nor wrong.
		int skippedCount = total - rightCount - wrongCount;
		float rightPercentage = ((float) rightCount / total);
		float wrongPercentage = ((float) wrongCount / total);
		float skippedPercentage = ((float) skippedCount / total);
		
		// Each bar's weight is one minus its share. In the example the weights are 0.7, 0.8 and
		// 0.5, so a larger share gives that bar a smaller weight.
		LinearLayout.LayoutParams rightPercentParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				1 - rightPercentage);
		LinearLayout.LayoutParams wrongPercentParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				1 - wrongPercentage);
		LinearLayout.LayoutParams unansweredPercentParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				1 - skippedPercentage);
		rightPercentView.setLayoutParams(rightPercentParam);
		wrongPercentView.setLayoutParams(wrongPercentParam);
		unansweredPercentView.setLayoutParams(unansweredPercentParam);
	}
	
	protected void startTimer() {
		// Milliseconds since the epoch. This value stays 0 until this method is called.
		startTime = System.currentTimeMillis();
	}

	public void trackElapsedTime(Context context, String category, String variable, String label) {
		// Passes the stored start time, not a computed duration. If startTimer never ran, that
		// value is 0.
		AnalyticsHelper.sendTiming(context,
				category,
				variable,
				startTime, 
				label
				);
	}
	
	/**
	 * Public field, replaced directly. Passing null clears the listener.
	 */
	public void setQuizListener(QuizListener listener) {
		quizListener = listener;
	}
}
