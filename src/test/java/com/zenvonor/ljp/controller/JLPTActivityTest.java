/*
 * Robolectric tests of the JLPT browser, built fresh for each test and walked with TestHost.pick
 * and TestHost.rows. The path goes from the level list to a page list, where a random-test row
 * comes before the numbered pages, then to words and then to a word's detail. The detail's
 * examples load only after a button press. Other tests answer random tests through VocabScreens,
 * which looks each question up in the level's database, and check a recorded mistake in the user
 * "mistake" database. The last test checks that the fifth level only offers the store upgrade.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.ui.JlptFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class JLPTActivityTest {

    private JLPTActivity activity;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // setup() runs the lifecycle through resume; the idle after it drains posted work, so the
        // level list is filled before any test reads it.
        activity = Robolectric.buildActivity(JLPTActivity.class).setup().get();
        TestHost.idle();
    }

    @Test
    public void levelPageAndWordDetailWhoseExamplesDownload() {
        assertTrue(TestHost.rows(activity).contains("JLPT  N5"));
        TestHost.pick(activity, 0);
        List<String> pages = TestHost.rows(activity);
        assertTrue(pages.toString(), pages.contains("1 ~ 10") && pages.contains("11 ~ 20"));
        // Position 1 skips the random-test row at position 0 and opens the first page, which holds
        // がっこう with its meaning and kanji.
        TestHost.pick(activity, 1);
        List<String> words = TestHost.rows(activity);
        assertTrue(words.toString(), words.contains("がっこう") && words.contains("school") && words.contains("学校"));

        // The first word opens its detail in content_frame, where the romaji appears split by
        // kana, as in "ga kko u".
        TestHost.pick(activity, 0);
        View detail = activity.findViewById(R.id.content_frame);
        assertTrue(TestHost.texts(detail).contains("ga kko u"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_download_vocab_example).getVisibility());
        detail.findViewById(R.id.btn_download_vocab_example).performClick();
        // The example download ends asynchronously, so the test idles until the example block
        // turns visible instead of relying on a single idle.
        TestHost.idleUntil(() -> detail.findViewById(R.id.ll_example).getVisibility() == View.VISIBLE);
        List<String> texts = TestHost.texts(activity.findViewById(R.id.content_frame));
        assertTrue(texts.toString(), texts.contains("毎日学校へ行きます。") && texts.contains("I go to school every day."));

        // Back walks back: the word, the page, the page list, the levels.
        activity.onBackPressed();
        TestHost.idle();
        // One Back leaves the word detail and shows the page's word list again.
        assertTrue(TestHost.rows(activity).contains("がっこう"));
        // Two more Backs leave the page and the page list, ending on the level fragment.
        activity.onBackPressed();
        activity.onBackPressed();
        TestHost.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof JlptFragment);
    }

    @Test
    public void randomTestFromTheN4PageListAsksN4Words() {
        // Level position 1 opens N4, and position 0 of its page list is the random-test row, so
        // the test starts without a menu action.
        TestHost.pick(activity, 1);
        TestHost.pick(activity, 0);
        // Each question's meaning is looked up among the N4 words.
        for (int i = 0; i < 10; i++) {
            VocabScreens.answer(activity, "jlpt_4", "jlpt", true);
        }
        // VocabScreens.answer fails when a question's meaning has no reading in jlpt_4, so ten
        // right answers prove every question came from N4.
        assertEquals("10", TestHost.text(activity.getWindow().getDecorView(), R.id.right_num_text_view));
    }

    @Test
    public void aWrongAnswerIsRecordedAndShownOnTheResults() {
        TestHost.pick(activity, 0);
        TestHost.pick(activity, 1);
        // On the first N5 page the test is started from the menu item rather than from a
        // random-test row.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.do_test));
        TestHost.idle();
        // The question is read before answering because the meaning stored in mistake_vocab must
        // equal it.
        String question = VocabScreens.question(activity);
        String wrong = VocabScreens.answer(activity, "jlpt_5", "jlpt", false);
        for (int i = 1; i < 10; i++) {
            VocabScreens.answer(activity, "jlpt_5", "jlpt", true);
        }
        // Exactly one mistake row with the wrongly answered meaning; the nine right answers add
        // nothing to the table.
        assertEquals(List.of(question), TestHost.userColumn(activity, "mistake", "mistake_vocab", "meaning"));
        List<String> results = VocabScreens.second(activity);
        assertTrue(results.toString(), results.contains(wrong));
        View screen = activity.getWindow().getDecorView();
        assertEquals("9", TestHost.text(screen, R.id.right_num_text_view));
        assertEquals("1", TestHost.text(screen, R.id.wrong_num_text_view));
    }

    @Test
    public void n1ShowsTheUpgradeDialogWhoseBuyNowOnlyOpensTheStore() {
        // Level position 4 is N1, which only raises the upgrade alert and opens no page list.
        TestHost.pick(activity, 4);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alert_upgrade_pro_app), shadowOf(dialog).getMessage().toString());
        // The positive button must start a view intent for this app's own package in the store and
        // do nothing else.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // The content frame still holds the level list, so the upgrade path never opens N1 itself.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof JlptFragment);
    }
}
