package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.Button;

import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.app.UserDataDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scores one answer in the listening quiz, updates the mistake table, then moves on or finishes.
 */
class ListenAnswerClickListener implements View.OnClickListener {
	
	final KanaListenTestFragment fragment;
	
	ListenAnswerClickListener(KanaListenTestFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {

		// Clickable is switched off at once so a second tap cannot score the same question twice;
		// resetQuiz switches it back on.
		fragment.setAnswersClickable(false);
		if (fragment.skippedCount < fragment.total) {
			int selectedAnswer;
			String result = ((Button) v).getText().toString();
			
			fragment.wrongAnswers.add(result);
			selectedAnswer = Integer.valueOf(v.getTag().toString());
			if (selectedAnswer == fragment.correctAnswer) {
				
				fragment.rightCount += 1;
				
				UserDataDatabase mistakeDatabase = new UserDataDatabase(
						fragment.getActivity(), "mistake");
				mistakeDatabase.open();
				// The distinguish key is "2" plus the katakana, the same key the insert below
				// writes.
				mistakeDatabase.execute("DELETE FROM mistake_kana WHERE distinguish='2"
						+ fragment.questions[fragment.skippedCount].getKatakana() + "';");
				mistakeDatabase.close();
			} else {
				fragment.wrongCount += 1;
				
				UserDataDatabase mistakeDatabase = new UserDataDatabase(
						fragment.getActivity(), "mistake");
				mistakeDatabase.open();
				// INSERT OR IGNORE leaves a kana that is already recorded as a single row.
				mistakeDatabase
						.execute("INSERT OR IGNORE INTO mistake_kana "
								+ "(test_type,distinguish,katakana,hiragana,pronounce) "
								+ "VALUES (2,'2"
								+ fragment.questions[fragment.skippedCount].getKatakana()
								+ "','" + fragment.questions[fragment.skippedCount].getKatakana() + "','"
								+ fragment.questions[fragment.skippedCount].getHiragana() + "','"
								+ fragment.questions[fragment.skippedCount].getPronounce() + "');");
				
				// The index of the missed question is what gets stored in rightAnswers.
				fragment.rightAnswers.add(fragment.skippedCount);
				mistakeDatabase.close();
			}

			// The index is advanced only after the database work, which reads the current
			// question.
			fragment.skippedCount += 1;

			if (fragment.skippedCount >= fragment.total) {
				//计时结束
				fragment.trackElapsedTime(fragment.getActivity(),"KanaListenTestFragment","Test Timing - "+String.valueOf(fragment.total),"KanaListenTestFragment");
				// Arrays.asList gives a fixed-size view, so it is copied into an ArrayList for the
				// callback.
				List<KanaEntry> questionList = Arrays.asList(fragment.questions);
				ArrayList<KanaEntry> newQuestionList = new ArrayList<KanaEntry>(
						questionList);
				fragment.quizListener.onResults(newQuestionList,fragment.rightAnswers,fragment.wrongAnswers);

			} else {
				fragment.resetQuiz();
			}
		}
	}
}
