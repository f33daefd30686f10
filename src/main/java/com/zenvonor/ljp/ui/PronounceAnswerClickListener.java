/*
 * Grades one answer of the kana pronounce test per click on the submit button, using the
 * fragment's question array, index, counters and answer lists as shared state. A right answer
 * removes the kana from the mistake table, and a wrong one adds it with test_type 1, the type the
 * test menu counts as pronounce mistakes. The listener then advances to the next question, or
 * after the last one reports the entries, wrong indices and answers to the fragment's quiz
 * listener.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.data.KanaEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class PronounceAnswerClickListener implements View.OnClickListener {
	final KanaPronounceTestFragment fragment;

	PronounceAnswerClickListener(KanaPronounceTestFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		String userAnswer;
		String completedText;
		// The button is made unclickable while the answer is handled and enabled again only at the
		// end of the guarded block, so once every question is answered it stays disabled.
		v.setClickable(false);

		// questionIndex is the index of the current question. Once it reaches total, further clicks
		// do nothing.
		if (this.fragment.questionIndex < this.fragment.total) {

			userAnswer = this.fragment.pronounceInput.getText().toString();
			InputMethodManager imm = (InputMethodManager) this.fragment.getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			if (this.fragment.getActivity().getCurrentFocus() != null)
				imm.hideSoftInputFromWindow(this.fragment.getActivity().getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

			this.fragment.userAnswers.add(userAnswer);

			// The typed text must equal the stored pronunciation exactly, with no trimming or case
			// folding.
			if (this.fragment.questions[this.fragment.questionIndex].getPronounce().equals(userAnswer)) {
				this.fragment.rightCount++;

				// Delete record in mistake DB
				// Use "1" + katakana as distinguish
				UserDataDatabase mistakeDatabase = new UserDataDatabase(this.fragment.getActivity(), "mistake");
				mistakeDatabase.open();
				// Rows are keyed by 1 followed by the katakana, the same key the insert below
				// writes.
				mistakeDatabase.execute("DELETE FROM mistake_kana" + " WHERE distinguish='" + "1"
						+ this.fragment.questions[this.fragment.questionIndex].getKatakana() + "';");
				mistakeDatabase.close();
			} else {
				this.fragment.wrongCount++;
				UserDataDatabase mistakeDatabase = new UserDataDatabase(this.fragment.getActivity(), "mistake");
				mistakeDatabase.open();
				mistakeDatabase.execute("INSERT OR IGNORE INTO mistake_kana "
						+ "(test_type,distinguish,katakana,hiragana,pronounce) "
						+ "VALUES (1,'" + "1" + this.fragment.questions[this.fragment.questionIndex].getKatakana() + "','"
						+ this.fragment.questions[this.fragment.questionIndex].getKatakana() + "','"
						+ this.fragment.questions[this.fragment.questionIndex].getHiragana() + "','"
						+ this.fragment.questions[this.fragment.questionIndex].getPronounce()
						+ "');");
				this.fragment.wrongIndexes.add(this.fragment.questionIndex);
				mistakeDatabase.close();
			}

			this.fragment.questionIndex++;

			// With total 10, answering index 8 makes questionIndex 9, so the button reads
			// completed while the last question is shown; answering that one makes it 10 and sends
			// the results.
			if (this.fragment.questionIndex == this.fragment.total - 1) {
				completedText = this.fragment.getResources().getString(R.string.common_completed);
				((Button) v).setText(completedText);
			}
			if (this.fragment.questionIndex >= this.fragment.total) {
				this.fragment.trackElapsedTime(this.fragment.getActivity(), "KanaPronounceTestFragment", "Test Timing - "
						+ String.valueOf(this.fragment.total), "KanaPronounceTestFragment");
				List<KanaEntry> result_list = Arrays.asList(this.fragment.questions);
				ArrayList<KanaEntry> results = new ArrayList<>(result_list);
				this.fragment.quizListener.onResults(results, this.fragment.wrongIndexes, this.fragment.userAnswers);
			} else {
				this.fragment.resetQuiz();
			}
			v.setClickable(true);
		}
	}
}
