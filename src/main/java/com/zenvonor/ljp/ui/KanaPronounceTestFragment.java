/*
 * Runs a kana pronunciation quiz: one kana is shown, and the user enters its romaji either by
 * typing or by picking a consonant and a vowel from two spinners. onCreateView loads the
 * questions, from mistake rows with test_type 1 or as a fresh set sized by a preference, then
 * wires the spinners, the input and PronounceAnswerClickListener on the next button. The spinner
 * listeners write consonant and vowel and call showComposedRomaji. resetQuiz shows the kana at
 * questionIndex and clears the answer for the next question.
 */
package com.zenvonor.ljp.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.quiz.QuizFragment;
import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.kana.ChoiceBuilder;
import com.zenvonor.ljp.app.UserDataDatabase;

import java.util.ArrayList;

public class KanaPronounceTestFragment extends QuizFragment {

	private TextView questionView;
	EditText pronounceInput;
	private Spinner vowelSpinner;
	private Spinner consonantSpinner;
	
	/**
	 * Set by the two spinner listeners; the consonant is "" when "-" is chosen.
	 */
	String consonant;
	String vowel;
	
	KanaEntry[] questions;
	
	/**
	 * Joins the current consonant and vowel; for example, "ky" and "o" give "kyo".
	 */
	final void showComposedRomaji() {
		pronounceInput.setText(consonant+vowel);
	}

	final void resetQuiz() {
		// Get the user's test type preference
		int type;
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		String[] testTypeValues = getResources().getStringArray(R.array.pref_general_kana_test_type_value);
		String testType = sharedPrefs.getString("pref_kana_test_type", testTypeValues[0]);
		
		// Same script choice as the listening quiz: 0 is random, 1 is hiragana, and 2 or any other
		// number is katakana.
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

		questionView.setText(type > 0 ? 
				questions[questionIndex].getHiragana() : questions[questionIndex].getKatakana());
		// Both spinners go back to their first entries, "-" and "a".
		consonantSpinner.setSelection(0);
		vowelSpinner.setSelection(0);
		
		updateCounts();
		
		// 清空输入
		pronounceInput.setText("");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		quizView = inflater.inflate(R.layout.fragment_kana_pronounce_test,
				container, false);

		initViews();
		
		// 重置已答题数量
		questionIndex = 0;
		
		String testType = getArguments().getString("test type");
		
		userAnswers = new ArrayList<String>();
		// mistake answers
		if ("mistake".equals(testType)) {
			UserDataDatabase mistakeDatabase = new UserDataDatabase(
					getActivity(), "mistake");
			mistakeDatabase.open();
			// test_type=1 keeps pronounce mistakes apart from the listening ones stored under 2.
			// Entries take columns 1, 0 and 2, as in the listening quiz.
			Cursor cursor = mistakeDatabase.query("mistake_kana", new String[] {
					"katakana", "hiragana", "pronounce" }, "test_type=1", null,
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

			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			String[] testSizeValues = getResources().getStringArray(R.array.pref_general_kana_test_size_text);
			String quizSize = sharedPrefs.getString("pref_kana_test_qty", testSizeValues[0]);
			total = Integer.valueOf(quizSize);
			questions = ChoiceBuilder.buildMixedChoices(total);

		}
		//update count
		updateCounts();
		
		questionView = (TextView) quizView.findViewById(R.id.test);
		pronounceInput = (EditText) quizView.findViewById(R.id.pronounce);
		vowelSpinner = (Spinner) quizView.findViewById(R.id.right_spinner);
		consonantSpinner = (Spinner) quizView.findViewById(R.id.left_spinner);
		
		// Focusing the field clears it, so a typed answer replaces any composed romaji.
		pronounceInput.setOnFocusChangeListener(new PronounceFocusListener(this));

		Button answerBtn = (Button) quizView.findViewById(R.id.next);
		
		// Holds 28 consonants, with "-" first as the empty choice. With the six vowels they
		// compose syllables such as "ts" plus "u" giving "tsu", and "-" plus "n" giving "n".
		final String[] consonants = { "-", "b", "by", "ch", "d", "f", "g", 
				"gy", "h", "hy", "j", "k", "ky", "m", "my","n", "ny", "p", 
				"py", "r", "ry", "s", "sh", "t", "ts", "w", "y", "z" };
		
		final String[] vowels = { "a", "i", "u", "e", "o", "n" };

		ArrayAdapter<String> consonantAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, consonants);
		consonantAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		consonantSpinner.setAdapter(consonantAdapter);

		ArrayAdapter<String> vowelAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, vowels);
		vowelAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		vowelSpinner.setAdapter(vowelAdapter);
		
		consonantSpinner.setOnItemSelectedListener(new ConsonantSelectedListener(this));
		vowelSpinner.setOnItemSelectedListener(new VowelSelectedListener(this));
		
		answerBtn.setOnClickListener(new PronounceAnswerClickListener(this));

		// Called after the views and adapters exist, since it writes to the question view, both
		// spinners and the input.
		resetQuiz();
		
		setupAdView(quizView,getActivity());
		
		//test timing
		startTimer();

		return quizView;
	}
}
