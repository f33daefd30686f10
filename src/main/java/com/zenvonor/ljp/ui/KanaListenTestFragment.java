/*
 * Runs a four-choice kana listening quiz: the play button sounds the current kana and the user
 * picks it from four buttons. onCreateView loads the questions, either from mistake rows with
 * test_type 2 or as a fresh set sized by a preference, then wires the buttons and shows the first
 * question. resetQuiz fills the buttons for questionIndex, and ListenAnswerClickListener scores
 * each tap, advances questionIndex and calls resetQuiz again until total questions are answered.
 */
package com.zenvonor.ljp.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.zenvonor.baljperer.R;
import com.zenvonor.quiz.QuizFragment;
import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.kana.ChoiceBuilder;
import com.zenvonor.ljp.app.UserDataDatabase;

import java.util.ArrayList;

public class KanaListenTestFragment extends QuizFragment{

	private Button answerA;
	private Button answerB;
	private Button answerC;
	private Button answerD;
	
	KanaEntry[] questions;
	
	/**
	 * Index 0 to 3 of the button holding the right kana. It is compared with the tag of the tapped
	 * button.
	 */
	int correctAnswer;

	/**
	 * 重置当前题目的选项
	 */
	final void resetQuiz() {

		// questionIndex is the index of the question being shown.
		KanaEntry current = questions[questionIndex];
		
		// Math.random() is in [0, 1), so times 12 modulo 4 is in [0, 4) and the cast yields 0 to
		// 3. For 0.7 the value is 8.4, then 0.4, then 0.
		correctAnswer = (int) (Math.random() * 12.0 % 4.0);
		// The buttons show choices 0 to 3 in order. Each button's tag is its index, and that tag
		// is what gets compared with correctAnswer.
		KanaEntry[] choices = ChoiceBuilder.buildChoicesFor(correctAnswer, current);

		Log.d("resetQuiz","mCorrectAnswer = "+correctAnswer);
		
		// Get the user's test type preference
		int type;
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		String[] testTypeValues = getResources().getStringArray(R.array.pref_general_kana_test_type_value);
		String testType = sharedPrefs.getString("pref_kana_test_type", testTypeValues[0]);
		// Preference value 0 picks the script at random for each question: random times 10 modulo
		// 2 truncates to 0 or 1. Value 1 always shows hiragana, and 2 or any other number shows
		// katakana.
		switch (Integer.valueOf(testType)) {
		case 0:
			type = (int) (Math.random() * 10.0 % 2.0);
			break;
		case 1:
			type = 1;
			break;
		case 2:
			type = 0;
			break;
		default:
			type = 0;
			break;
		}

		answerA.setText(type > 0 ? choices[0].getHiragana() : choices[0].getKatakana());
		answerB.setText(type > 0 ? choices[1].getHiragana() : choices[1].getKatakana());
		answerC.setText(type > 0 ? choices[2].getHiragana() : choices[2].getKatakana());
		answerD.setText(type > 0 ? choices[3].getHiragana() : choices[3].getKatakana());
		
		updateCounts();
		
		// Re-enables the buttons that ListenAnswerClickListener disables at the start of each tap.
		setAnswersClickable(true);
	}
	
	void setAnswersClickable(Boolean clickable) {
		answerA.setClickable(clickable);
		answerB.setClickable(clickable);
		answerC.setClickable(clickable);
		answerD.setClickable(clickable);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		quizView = inflater.inflate(R.layout.fragment_kana_listen_test, container,
				false);
		
		initViews();
		
		questionIndex = 0;
		
		// get arguments
		String testType = getArguments().getString("test type");
		
		userAnswers = new ArrayList<String>();
		
		// if mistake questions are passed
		if ("mistake".equals(testType)) {
			UserDataDatabase mistakeDatabase = new UserDataDatabase(
					getActivity(), "mistake");
			mistakeDatabase.open();
			// test_type=2 matches the rows ListenAnswerClickListener inserts for wrong answers, so
			// only listening mistakes are reloaded. The projection puts katakana, hiragana and
			// pronounce at columns 0, 1 and 2, and each entry is built from columns 1, 0 and 2 in
			// that order.
			Cursor cursor = mistakeDatabase.query("mistake_kana", new String[] {
					"katakana", "hiragana", "pronounce" }, "test_type=2", null,
					null, null, null, null);
			ArrayList<KanaEntry> questionList = new ArrayList<KanaEntry>();
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					questionList.add(new KanaEntry(cursor.getString(1),
							cursor.getString(0), cursor.getString(2)));
				} while (cursor.moveToNext());
			}
			if (cursor != null) {
				cursor.close();
			}
			mistakeDatabase.close();
			
			questions = new KanaEntry[questionList.size()];
			questionList.toArray(questions);

			total = questions.length;
		} else {
			// Get the user's test size preference
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			String[] testSizeValues = getResources().getStringArray(R.array.pref_general_kana_test_size_text);
			String quizSize = sharedPrefs.getString("pref_kana_test_qty", testSizeValues[0]);
			// The preference holds the size as text; for example, a stored "20" makes total 20.
			total = Integer.valueOf(quizSize);
			questions = ChoiceBuilder.buildMixedChoices(total);
		}
		
		wrongIndexes = new ArrayList<Integer>();
		
		answerA = (Button) quizView.findViewById(R.id.answer_a_btn);
		answerB = (Button) quizView.findViewById(R.id.answer_b_btn);
		answerC = (Button) quizView.findViewById(R.id.answer_c_btn);
		answerD = (Button) quizView.findViewById(R.id.answer_d_btn);
		// Tags 0 to 3 let the shared answer listener tell which button was tapped.
		answerA.setTag(String.valueOf(0));
		answerB.setTag(String.valueOf(1));
		answerC.setTag(String.valueOf(2));
		answerD.setTag(String.valueOf(3));
		ImageButton btnPlay = (ImageButton) quizView.findViewById(R.id.btn_play);

		ListenAnswerClickListener answerListener = new ListenAnswerClickListener(this);
		
		//answers click listener
		answerA.setOnClickListener(answerListener);
		answerB.setOnClickListener(answerListener);
		answerC.setOnClickListener(answerListener);
		answerD.setOnClickListener(answerListener);
		// Set the ImageButton's click listener to play the audio
		btnPlay.setOnClickListener(new PlayButtonClickListener(this));

		// Runs only after the buttons and questions are set, since it writes to all four buttons.
		resetQuiz();
		
		setupAdView(quizView, getActivity());
		
		//test timing
		startTimer();

		return quizView;
	}
}
