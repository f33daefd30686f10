/*
 * Grades the answer on screen and moves DailyTestFragment to its next question. Questions run in
 * four consecutive index ranges backed by decimalValues, dateValues, weekValues and timeValues.
 * rangeIndex picks the range, and the array offset is the question index minus the lengths of the
 * earlier ranges. Each submit appends one entry to userAnswers, and a wrong answer also adds an
 * entry to wrongIndexes. Unless this was the last question, the new question's answer is then
 * appended to correctAnswers; after the last question all three lists go to
 * quizListener.onResults.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.constant.Constants;

class QuizSubmitListener implements View.OnClickListener {
    final DailyTestFragment fragment;
    QuizSubmitListener(DailyTestFragment fragment) { this.fragment = fragment; }
    @Override
    public void onClick(View v) {
        // When the next index lies past the time range this is the last question, so further taps
        // are blocked.
        if (DailyTestFragment.rangeIndex(this.fragment.questionIndex + 1) > 3) {
            this.fragment.confirmButton.setClickable(false);
        }
        switch (DailyTestFragment.rangeIndex(this.fragment.questionIndex)) {
            case 0:
                // Text answers are compared trimmed and case-insensitively.
                String userAnswer = fragment.answerEditText.getText().toString().trim();
                fragment.userAnswers.add(userAnswer);
                if (fragment.correctAnswer.equalsIgnoreCase(userAnswer)) {
                    fragment.rightCount++;
                    break;
                } else {
                    fragment.wrongCount++;
                    fragment.wrongIndexes.add(fragment.questionIndex);
                    break;
                }
            case 1:
                int month = fragment.parseIntOrZero(fragment.leftEdit.getText().toString());
                int day = fragment.parseIntOrZero(fragment.rightEdit.getText().toString());
                // Stored as month月day日, e.g. 3月15日; DailyResultFragment later splits this form at
                // 月.
                fragment.userAnswers.add(new StringBuilder(String.valueOf(month)).append("月").append(day).append("日").toString());
                // Offset example: with 5 decimal questions, index 7 checks dateValues[2], with the
                // month in column 0 and the day in column 1.
                if (month == fragment.dateValues[fragment.questionIndex - fragment.decimalValues.length][0] && day == fragment.dateValues[fragment.questionIndex - fragment.decimalValues.length][1]) {
                    fragment.rightCount++;
                    break;
                } else {
                    fragment.wrongCount++;
                    fragment.wrongIndexes.add(fragment.questionIndex);
                    break;
                }
            case 2:
                int weekday = fragment.weekSpinner.getSelectedItemPosition();
                // The spinner position is both the index into Constants.weekdayKanji for the
                // stored answer and the value compared with weekValues.
                fragment.userAnswers.add(Constants.weekdayKanji[weekday]);
                if (weekday == fragment.weekValues[fragment.questionIndex - (fragment.decimalValues.length + fragment.dateValues.length)]) {
                    fragment.rightCount++;
                    break;
                } else {
                    fragment.wrongCount++;
                    fragment.wrongIndexes.add(fragment.questionIndex);
                    break;
                }
            case 3:
                int hour = fragment.parseIntOrZero(fragment.leftEdit.getText().toString());
                int minute = fragment.parseIntOrZero(fragment.rightEdit.getText().toString());
                fragment.userAnswers.add(new StringBuilder(String.valueOf(hour)).append("時").append(minute).append("分").toString());
                // Index of the first time question, after all decimal, date and weekday questions.
                int timeStart = (fragment.decimalValues.length + fragment.dateValues.length) + fragment.weekValues.length;
                if (hour == fragment.timeValues[fragment.questionIndex - timeStart][0] && minute == fragment.timeValues[fragment.questionIndex - timeStart][1]) {
                    fragment.rightCount++;
                    break;
                } else {
                    fragment.wrongCount++;
                    fragment.wrongIndexes.add(fragment.questionIndex);
                    break;
                }
        }
        fragment.updateCounts();
        fragment.correctAnswer = "";
        fragment.questionIndex++;
        // The quiz ends once the index reaches the combined length of the four arrays.
        if (fragment.questionIndex >= ((fragment.decimalValues.length + fragment.dateValues.length) + fragment.weekValues.length) + fragment.timeValues.length) {
            fragment.trackElapsedTime(fragment.getActivity(), "DailyTestFragment", "Test Timing - " + String.valueOf(fragment.total), "DailyTestFragment");
            fragment.quizListener.onResults(fragment.correctAnswers, fragment.wrongIndexes, fragment.userAnswers);
            return;
        }
        switch (DailyTestFragment.rangeIndex(fragment.questionIndex)) {
            case 0:
                fragment.showDecimalQuestion();
                break;
            case 1:
                fragment.showDateQuestion();
                break;
            case 2:
                fragment.showWeekQuestion();
                break;
            case 3:
                fragment.showTimeQuestion();
                break;
        }
        // Added after the show call, so it takes the answer that call leaves in correctAnswer for
        // the new question.
        fragment.correctAnswers.add(fragment.correctAnswer);
    }
}
