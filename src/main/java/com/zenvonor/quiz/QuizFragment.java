package com.zenvonor.quiz;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.AnalyticsHelper;

import java.util.ArrayList;

/**
 * Counts and answer lists are public fields that subclasses and callers update directly before
 * calling updateCounts.
 */
public class QuizFragment extends AdFragment{
	
	public QuizListener quizListener;
	public int total;
	public int rightCount;
	public int wrongCount;
	public int skippedCount;
	public ArrayList wrongAnswers;
	public ArrayList rightAnswers;
	protected TextView wrongNumText;
	private long startTime;
	protected View quizView;

	protected TextView rightNumText;
	protected TextView totalText;
	
	protected View rightPercentView;
	protected View wrongPercentView;
	protected View unansweredPercentView;
	/**
	 * quizView must be set before this runs. The counts are reset here, but total and wrongAnswers
	 * are not.
	 */
	protected void initViews() {
		skippedCount = 0;
		rightCount = 0;
		wrongCount = 0;
		
		rightNumText = (TextView) quizView.findViewById(R.id.right_num_text_view);
		wrongNumText = (TextView) quizView.findViewById(R.id.wrong_num_text_view);
		totalText = (TextView) quizView.findViewById(R.id.total);
		
		rightPercentView = (View) quizView.findViewById(R.id.right_percent);
		wrongPercentView = (View) quizView.findViewById(R.id.wrong_percent);
		unansweredPercentView = (View) quizView.findViewById(R.id.unanswer_percent);
		
		rightAnswers = new ArrayList<>();
	}
	
	public void updateCounts() {
		rightNumText.setText(String.valueOf(rightCount));
		wrongNumText.setText(String.valueOf(wrongCount));
		totalText.setText(String.valueOf(total));
		updatePercentBars();
	}

	protected void updatePercentBars() {
		// This local shadows the field and is derived from total, so it ignores the skippedCount
		// field.
		int skippedCount = total - rightCount - wrongCount;
		float rightPercentage = ((float) rightCount / total);
		float wrongPercentage = ((float) wrongCount / total);
		float skippedPercentage = ((float) skippedCount / total);
		
		// Each weight is one minus the bar's share of total. For example, total 10 with 7 right
		// gives a right weight of 0.3.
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
		startTime = System.currentTimeMillis();
	}

	/**
	 * Elapsed time is measured from startTime, so startTimer must run first. Otherwise startTime
	 * is still 0.
	 */
	public void trackElapsedTime(Context context, String actionType, String key, String category) {
		AnalyticsHelper.sendTiming(context,
				actionType,
				key,
				startTime, 
				category
				);
	}
	
	public void setQuizListener(QuizListener quizFragListener) {
		quizListener = quizFragListener;
	}
}
