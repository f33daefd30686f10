/*
 * Runs a date, weekday and time-reading quiz built on QuizFragment. generateQuestions draws five
 * random values of each kind. The show methods turn the current questionIndex into an expected
 * kanji answer in correctAnswer and switch the input views to match. Question indexes come in
 * blocks: decimals first (none), then 5 dates, 5 weekdays and 5 times, so each show method
 * subtracts the lengths of the blocks before it.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.quiz.QuizFragment;
import com.zenvonor.ljp.constant.Constants;
import com.zenvonor.ljp.kana.JapaneseCounter;
import com.zenvonor.ljp.kana.NumberReader;

import java.util.ArrayList;

public class DailyTestFragment extends QuizFragment {

    /**
     * Empty, so the decimal block has no questions and every block offset starts at 0.
     */
    final double[] decimalValues = {};

    /**
     * Each row holds a month and a day; the rows of timeValues hold an hour and a minute.
     */
    final int[][] dateValues = new int[5][2];
    final int[] weekValues = new int[5];
    final int[][] timeValues = new int[5][2];
    String correctAnswer;
    ArrayList correctAnswers;
    private LinearLayout answerContainer;
    private TextView leftLabel;
    private TextView rightLabel;
    EditText answerEditText;
    EditText leftEdit;
    EditText rightEdit;
    Spinner weekSpinner;
    Button confirmButton;

    /**
     * Maps a level to one of five bands: below 0 gives 0, 0 to 4 gives 1, 5 to 9 gives 2, 10 to 14
     * gives 3, and 15 and up gives 4. Level 7 gives 2.
     */
    public static int rangeIndex(int level) {
        return level < 0 ? 0 : level < 5 ? 1 : level < 10 ? 2 : level < 15 ? 3 : 4;
    }

    private void generateQuestions() {
        correctAnswers = new ArrayList();
        for (int index = 0; index < 5; index++) {

            // Math.random() * 100 lies in [0, 100), so the modulo and +1 give months 1 to 12, days
            // 1 to 28, weekday indexes 0 to 6, hours 1 to 12 and minutes 1 to 59.
            dateValues[index][0] = (int) (Math.random() * 100 % 12 + 1);
            dateValues[index][1] = (int) (Math.random() * 100 % 28 + 1);
            weekValues[index] = (int) (Math.random() * 100 % 7);
            timeValues[index][0] = (int) (Math.random() * 100 % 12 + 1);
            timeValues[index][1] = (int) (Math.random() * 100 % 59 + 1);
        }

        userAnswers = new ArrayList();
        // With no decimal values this is 0+5+5+5 = 15 questions.
        total = decimalValues.length + dateValues.length + weekValues.length + timeValues.length;

        // Shows question 0, a date, and records its expected answer as the first entry of
        // correctAnswers.
        showDateQuestion();
        correctAnswers.add(correctAnswer);
    }

    final void showDecimalQuestion() {
        correctAnswer = formatDecimal(String.valueOf(decimalValues[questionIndex]));
        answerEditText.setText("");
    }

    final void showDateQuestion() {
        // Valid for questionIndex 0 to 4. Month 3 and day 15 give the kanji readings of 3 and 15,
        // followed by 月 and 日.
        int month = dateValues[questionIndex - decimalValues.length][0];
        int day = dateValues[questionIndex - decimalValues.length][1];
        correctAnswer = NumberReader.toKanji(String.valueOf(month)) + "月" + NumberReader.toKanji(String.valueOf(day)) + "日";
        answerEditText.setVisibility(View.INVISIBLE);
        answerContainer.setVisibility(View.VISIBLE);
        leftLabel.setText("月");
        rightLabel.setText("日");
        leftEdit.setText("");
        rightEdit.setText("");
    }

    final void showWeekQuestion() {
        answerContainer.setVisibility(View.INVISIBLE);
        weekSpinner.setVisibility(View.VISIBLE);
        // Weekday questions occupy indexes 5 to 9, so index 7 reads weekValues[2]. The spinner is
        // reset to its first entry.
        correctAnswer = Constants.weekdayKanji[weekValues[questionIndex - (decimalValues.length + dateValues.length)]];
        weekSpinner.setSelection(0, true);
    }

    final void showTimeQuestion() {
        // Time questions start at index 10, after the dates and weekdays.
        int base_index = decimalValues.length + dateValues.length + weekValues.length;
        correctAnswer = JapaneseCounter.getCounterKanji(timeValues[questionIndex - base_index][0], timeValues[questionIndex - base_index][1]);
        weekSpinner.setVisibility(View.INVISIBLE);
        answerContainer.setVisibility(View.VISIBLE);
        leftLabel.setText("時");
        rightLabel.setText("分");
        leftEdit.setText("");
        rightEdit.setText("");
    }

    /**
     * Cuts the text to 9 characters, drops a dangling decimal point, then reparses it with Double
     * to normalize it; 0.1234567891 becomes 0.1234567.
     */
    private String formatDecimal(String value) {
        if (value.length() > 9) {
            value = value.substring(0, 9);
        }
        if (value.endsWith(".")) {
            value = value.substring(0, value.length() - 1);
        }
        return Double.valueOf(value).toString();
    }

    private void bindViews(View view) {
        answerEditText = (EditText) view.findViewById(R.id.answer_edit_text);
        answerContainer = (LinearLayout) view.findViewById(R.id.answer_container);
        leftEdit = (EditText) view.findViewById(R.id.left_edit_text);
        rightEdit = (EditText) view.findViewById(R.id.right_edit_text);
        leftLabel = (TextView) view.findViewById(R.id.left_text_view);
        rightLabel = (TextView) view.findViewById(R.id.right_text_view);
        weekSpinner = (Spinner) view.findViewById(R.id.week_spinner);
        confirmButton = (Button) view.findViewById(R.id.confirm_btn);
    }

    /**
     * Null or blank text yields 0; any other text goes to Integer.valueOf.
     */
    int parseIntOrZero(String text) {
        int result = 0;
        if (text != null && !text.trim().isEmpty()) {
            result = Integer.valueOf(text);
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        quizView = inflater.inflate(R.layout.fragment_daily_test, container, false);
        // initViews runs first, then bindViews, because generateQuestions already writes to the
        // bound views when it shows the first date.
        initViews();
        bindViews(quizView);
        generateQuestions();
        updateCounts();
        // The spinner lists Constants.weekdayKanji, the same array showWeekQuestion takes
        // correctAnswer from, so spinner positions match weekday indexes.
        ArrayAdapter spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Constants.weekdayKanji);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weekSpinner.setAdapter(spinnerAdapter);

        ImageButton speakerButton = (ImageButton) quizView.findViewById(R.id.btn_play);
        speakerButton.setOnClickListener(new QuizSpeakListener(this));
        confirmButton.setOnClickListener(new QuizSubmitListener(this));
        setupAdView(quizView, getActivity());
        startTimer();
        return quizView;
    }
}
