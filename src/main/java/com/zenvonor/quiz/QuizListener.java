package com.zenvonor.quiz;

import java.util.ArrayList;

public interface QuizListener {
	/**
	 * Results arrive as three raw lists: right, wrong and skipped.
	 */
	public void onResults(ArrayList right, ArrayList wrong, ArrayList skipped);
}
