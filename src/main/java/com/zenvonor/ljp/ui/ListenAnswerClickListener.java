/*
 * Scores one tap on a listening quiz answer button and moves the quiz on. A right answer removes
 * the question's row from the mistake table and a wrong one adds it, so the mistake quiz with
 * test_type 2 picks it up. After the last question the results go to the fragment's quiz listener.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.Button;

import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.app.UserDataDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ListenAnswerClickListener implements View.OnClickListener {
	
	final KanaListenTestFragment fragment;
	
	ListenAnswerClickListener(KanaListenTestFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {

		// Blocks further taps until resetQuiz re-enables the buttons; after the last question they
		// stay disabled.
		fragment.setAnswersClickable(false);
		if (fragment.questionIndex < fragment.total) {
			int selectedAnswer;
			String result = ((Button) v).getText().toString();
			
			fragment.userAnswers.add(result);
			selectedAnswer = Integer.valueOf(v.getTag().toString());
			if (selectedAnswer == fragment.correctAnswer) {
				
				fragment.rightCount += 1;
				
				UserDataDatabase mistakeDatabase = new UserDataDatabase(
						fragment.getActivity(), "mistake");
				mistakeDatabase.open();
				// Mistake rows are keyed by "2" followed by the katakana, matching the distinguish
				// value written on a wrong answer.
				mistakeDatabase.execute("DELETE FROM mistake_kana WHERE distinguish='2"
						+ fragment.questions[fragment.questionIndex].getKatakana() + "';");
				mistakeDatabase.close();
			} else {
				fragment.wrongCount += 1;
				
				UserDataDatabase mistakeDatabase = new UserDataDatabase(
						fragment.getActivity(), "mistake");
				mistakeDatabase.open();
				// OR IGNORE makes SQLite skip the insert, instead of failing, when it breaks a
				// uniqueness constraint of the table.
				mistakeDatabase
						.execute("INSERT OR IGNORE INTO mistake_kana "
								+ "(test_type,distinguish,katakana,hiragana,pronounce) "
								+ "VALUES (2,'2"
								+ fragment.questions[fragment.questionIndex].getKatakana()
								+ "','" + fragment.questions[fragment.questionIndex].getKatakana() + "','"
								+ fragment.questions[fragment.questionIndex].getHiragana() + "','"
								+ fragment.questions[fragment.questionIndex].getPronounce() + "');");
				
				// The index of the missed question is what gets stored in wrongIndexes.
				fragment.wrongIndexes.add(fragment.questionIndex);
				mistakeDatabase.close();
			}

			fragment.questionIndex += 1;

			// With total 10, the tenth answer makes questionIndex 10 and ends the quiz.
			if (fragment.questionIndex >= fragment.total) {
				//计时结束
				fragment.trackElapsedTime(fragment.getActivity(),"KanaListenTestFragment","Test Timing - "+String.valueOf(fragment.total),"KanaListenTestFragment");
				List<KanaEntry> questionList = Arrays.asList(fragment.questions);
				// Arrays.asList gives a fixed-size view, so the questions are copied into an
				// ArrayList for the listener.
				ArrayList<KanaEntry> newQuestionList = new ArrayList<KanaEntry>(
						questionList);
				fragment.quizListener.onResults(newQuestionList,fragment.wrongIndexes,fragment.userAnswers);

			} else {
				fragment.resetQuiz();
			}
		}
	}
}
