/*
 * Robolectric tests of the vocabulary test activity. One test checks that the choice generator
 * returns four variants for a word with many lookalike letters. Another checks that a wrong answer
 * in an N5 lesson is stored and then asked by the mistake test. The last checks that with no
 * stored mistakes the mistake row only raises an alert. Questions are answered through
 * VocabScreens, which looks each meaning up in the copied jlpt_5 database.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.kana.DistractorGenerator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VocabTestActivityTest {

    /**
     * List position of the mistake-test row; its tv_detail text shows how many words are stored as
     * mistakes.
     */
    private static final int MISTAKES = 6;

    private VocabTestActivity activity;
    private View second;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        activity = Robolectric.buildActivity(VocabTestActivity.class).setup().get();
        second = activity.findViewById(R.id.second_content_frame);
        TestHost.idle();
    }

    /** A word with many confusable letters still gets only the four choices the buttons show. */
    @Test
    public void aWordWithManyLookalikesGetsFourChoices() {
        // Asked for four variants of がっこう, the generator must return exactly four, one for each
        // answer button.
        assertEquals(4, DistractorGenerator.generateVariants("がっこう", 4, 1).size());
    }

    @Test
    public void aWrongAnswerInAnN5LessonMakesTheMistakeTestAskThatWord() {
        // Two picks at position 1 reach an N5 lesson test of ten questions, as the total confirms.
        TestHost.pick(activity, 1);
        TestHost.pick(activity, 1);
        assertEquals("10", TestHost.text(second, R.id.total));
        String question = VocabScreens.question(activity);
        VocabScreens.answer(activity, "jlpt_5", "jlpt", false);
        for (int i = 1; i < 10; i++) {
            VocabScreens.answer(activity, "jlpt_5", "jlpt", true);
        }
        assertEquals("1", TestHost.text(second, R.id.wrong_num_text_view));

        // Back: the results close, then the lesson list goes.
        activity.onBackPressed();
        TestHost.idle();
        activity.onBackPressed();
        TestHost.idle();
        ListView list = TestHost.list(activity);
        // Once the results and the lesson list have closed, the mistake row counts the one stored
        // word.
        assertEquals("1", TestHost.text(list.getChildAt(MISTAKES), R.id.tv_detail));

        TestHost.pick(activity, MISTAKES);
        assertEquals("1", TestHost.text(second, R.id.total));
        // The mistake test's single question is the meaning that was answered wrongly.
        assertEquals(question, VocabScreens.question(activity));
    }

    @Test
    public void withNoMistakesTheMistakeRowShowsTheAlert() {
        // With an empty mistake table the row shows the no-mistake alert instead of starting a
        // test.
        TestHost.pick(activity, MISTAKES);
        assertEquals(activity.getString(R.string.activity_vocab_no_mistake_vocab_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
