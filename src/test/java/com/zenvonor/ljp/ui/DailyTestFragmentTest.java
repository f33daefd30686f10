/*
 * Robolectric test of the daily test's fifteen questions: five dates, then five weekdays, then
 * five times. Each answer is written straight into the fragment's fields and confirmed with its
 * button. The test reads the fragment's own value arrays and correctAnswer, so it knows every
 * right answer without a second source. After the fifteenth answer the results fragment replaces
 * the test, and its counts and rows, text and color, are checked against what was entered.
 */
package com.zenvonor.ljp.ui;

import static com.zenvonor.ljp.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.constant.Constants;
import com.zenvonor.ljp.controller.DailyTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyTestFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    @Test
    public void fifteenAnswersAreScoredAndMarkedOnTheResults() {
        DailyTestActivity activity = Robolectric.buildActivity(DailyTestActivity.class).setup().get();
        TestHost.idle();
        DailyTestFragment test = (DailyTestFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        String[] userAnswers = new String[15];
        String[] rightAnswers = new String[15];
        // Every third question (0, 3, 6, 9, 12) gets a wrong answer.
        for (int q = 0; q < 15; q++) {
            // Wrong for q = 0, 3, 6, 9 and 12: five wrong answers and ten right ones.
            boolean wrong = q % 3 == 0;
            // Read before confirming, since a confirm moves the fragment on to the next question.
            rightAnswers[q] = test.correctAnswer;
            if (q < 5 || q >= 10) {
                int[] values = q < 5 ? test.dateValues[q] : test.timeValues[q - 10];
                assertEquals(View.VISIBLE, test.leftEdit.getVisibility());
                // A wrong date or time changes only the first number, and v % 12 + 1 never equals
                // v for v ≥ 0: 5 becomes 6, 12 becomes 1, 13 becomes 2.
                int first = wrong ? values[0] % 12 + 1 : values[0];
                test.leftEdit.setText(String.valueOf(first));
                test.rightEdit.setText(String.valueOf(values[1]));
                // Builds the text the results show as the user's answer, with month and day
                // suffixes for dates and hour and minute suffixes for times.
                userAnswers[q] = first + (q < 5 ? "月" : "時") + values[1] + (q < 5 ? "日" : "分");
            } else {
                assertEquals(View.VISIBLE, test.weekSpinner.getVisibility());
                // A wrong weekday is the next one mod 7, so 6 becomes 0: always another valid
                // spinner position.
                int day = wrong ? (test.weekValues[q - 5] + 1) % 7 : test.weekValues[q - 5];
                test.weekSpinner.setSelection(day);
                userAnswers[q] = Constants.weekdayKanji[day];
            }
            test.confirmButton.performClick();
            // The total grows by one on each confirm, which shows every answer is scored at once.
            assertEquals(q + 1, test.rightCount + test.wrongCount);
        }
        // Drains the switch from the test fragment to the results fragment.
        TestHost.idle();

        DailyResultFragment result = (DailyResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        View root = result.getView();
        assertEquals("10", text(root, R.id.right_num_text_view));
        assertEquals("5", text(root, R.id.wrong_num_text_view));
        assertEquals("15", text(root, R.id.total));
        ListView list = (ListView) root.findViewById(R.id.result_list);
        assertEquals(15, list.getAdapter().getCount());
        int red = activity.getResources().getColor(R.color.red_1);
        int green = activity.getResources().getColor(R.color.green_2);
        for (int q = 0; q < 15; q++) {
            View row = list.getAdapter().getView(q, null, list);
            assertEquals(rightAnswers[q], text(row, R.id.answer_text_view));
            TextView user = (TextView) row.findViewById(R.id.tv_user_answer);
            boolean week = q >= 5 && q < 10;
            if (q % 3 != 0) {
                // A right date or time also shows in kanji numerals, which is then the right answer.
                assertEquals(week ? userAnswers[q] : userAnswers[q] + " (" + rightAnswers[q] + ")", user.getText().toString());
            } else {
                // A wrong answer's text only has to begin with what was entered; the rest of it is
                // not checked.
                assertTrue(user.getText().toString(), user.getText().toString().startsWith(userAnswers[q]));
            }
            // Wrong rows use red_1 and right rows green_2.
            assertEquals("row " + q, q % 3 == 0 ? red : green, user.getCurrentTextColor());
        }
    }
}
