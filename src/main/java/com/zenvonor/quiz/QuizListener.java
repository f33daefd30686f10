package com.zenvonor.quiz;

import java.util.ArrayList;

public interface QuizListener {
	/**
	 * Results arrive as three raw lists: the questions, the indexes of the wrong answers and the
	 * user's answers.
	 */
	public void onResults(ArrayList resultWords, ArrayList wrongIndexes, ArrayList userAnswers);
}
