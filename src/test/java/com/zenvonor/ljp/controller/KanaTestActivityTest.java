/*
 * Robolectric tests of the kana test activity, set to katakana questions by storing "2" in the
 * default preference "pref_kana_test_type". Answers are entered as a user would, by choosing
 * consonant and vowel spinners and pressing Next. find resolves a shown kana or a romaji back to
 * its KanaData entry. One test makes a mistake, checks the right and wrong counts and the mistake
 * count on the test list, then retakes only that kana through the mistake test. The other test
 * plays a listening clip and taps the button whose kana matches the downloaded clip's file name.
 */
package com.zenvonor.ljp.controller;

import static com.zenvonor.ljp.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.kana.ChoiceBuilder;
import com.zenvonor.ljp.kana.KanaData;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KanaTestActivityTest {

    private KanaTestActivity activity;
    /**
     * The frame that holds the running test and then its results; it is looked up once after setup
     * and read by every check.
     */
    private View second;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // Katakana questions.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_kana_test_type", "2").commit();
        activity = Robolectric.buildActivity(KanaTestActivity.class).setup().get();
        second = activity.findViewById(R.id.second_content_frame);
        TestHost.idle();
    }

    /**
     * Searches the basic, dakuten and yoon tables in that order and matches either katakana or
     * romaji, so it resolves both a shown question and a clip name; a value found nowhere fails
     * the test.
     */
    private static KanaEntry find(String kana) {
        for (KanaEntry[][] table : new KanaEntry[][][] {KanaData.getBasicKana(), KanaData.getDakutenKana(), KanaData.getYoonKana()}) {
            for (KanaEntry entry : ChoiceBuilder.flattenKana(table)) {
                if (kana.equals(entry.getKatakana()) || kana.equals(entry.getPronounce())) {
                    return entry;
                }
            }
        }
        throw new AssertionError("no kana " + kana);
    }

    /**
     * Selects the item whose text equals value, then idles so the selection listener updates the
     * shown romaji; a value with no item fails the test.
     */
    private void select(int spinnerId, String value) {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                TestHost.idle();
                return;
            }
        }
        throw new AssertionError("no spinner item " + value);
    }

    /** Builds the romaji with the consonant and vowel spinners and presses Next. */
    private void answer(String romaji) {
        // One-letter romaji and "n" have no consonant part: for "ka" the left spinner gets "k" and
        // the right "a", and for "n" the left gets "-" and the right "n".
        boolean vowelOnly = romaji.length() == 1 || romaji.equals("n");
        select(R.id.left_spinner, vowelOnly ? "-" : romaji.substring(0, romaji.length() - 1));
        select(R.id.right_spinner, romaji.substring(romaji.length() - 1));
        // Checks that the spinners built the intended romaji before Next is pressed, so a wrong
        // selection cannot pass unnoticed.
        assertEquals(romaji, text(second, R.id.pronounce));
        activity.findViewById(R.id.next).performClick();
        TestHost.idle();
    }

    @Test
    public void aPronunciationMistakeIsCountedRecordedAndAskedByTheMistakeTest() {
        // Row 0 starts a ten-question test.
        TestHost.pick(activity, 0);
        assertEquals("10", text(second, R.id.total));
        answer(find(text(second, R.id.test)).getPronounce());
        KanaEntry missed = find(text(second, R.id.test));
        // Any wrong romaji will do; "i" is used only when the right answer is "a", so this answer
        // is always wrong.
        answer(missed.getPronounce().equals("a") ? "i" : "a");
        assertEquals("1", text(second, R.id.right_num_text_view));
        assertEquals("1", text(second, R.id.wrong_num_text_view));

        activity.onBackPressed();
        TestHost.idle();
        // Back on the test list, row 1 is the mistake test, and its second text is the stored
        // mistake count, now 1.
        assertEquals(List.of(activity.getResources().getStringArray(R.array.kana_test_list_title_array)[1], "1"),
                TestHost.texts(TestHost.list(activity).getChildAt(1)).subList(0, 2));

        TestHost.pick(activity, 1);
        assertEquals("1", text(second, R.id.total));
        // The mistake test asks exactly the one kana that was missed.
        assertEquals(missed.getKatakana(), text(second, R.id.test));
        answer(missed.getPronounce());
        // The results: the one kana answered right, and no mistake left.
        ListView results = (ListView) activity.findViewById(R.id.result_list);
        assertNotNull(results);
        assertTrue(TestHost.texts(results).contains(missed.getHiragana()));
        assertEquals("1", text(second, R.id.right_num_text_view));
        activity.onBackPressed();
        TestHost.idle();
        // Answering it right removes the stored mistake, so the count returns to 0.
        assertEquals("0", TestHost.texts(TestHost.list(activity).getChildAt(1)).get(1));
    }

    @Test
    public void aTapOnThePlayedKanaScoresRight() {
        // Row 2 is the listening test.
        TestHost.pick(activity, 2);
        activity.findViewById(R.id.btn_play).performClick();
        // The clip is fetched under the kana's romaji; its button holds the kana.
        File folder = FileUtil.getDirFile("/LearningJapanese/pronunciation/kana/", null);
        // The clip is written asynchronously; list() returns null while the folder does not exist,
        // so both the null and the empty case keep the wait going.
        TestHost.idleUntil(() -> folder.list() != null && folder.list().length > 0);
        String[] clips = folder.list();
        // Exactly one clip must be written, so its file name identifies the kana being played.
        assertEquals(1, clips.length);
        String played = find(clips[0]).getKatakana();
        for (int id : TestHost.ANSWERS) {
            Button button = (Button) activity.findViewById(id);
            if (button.getText().toString().equals(played)) {
                // The answer puts up the next question at once: its buttons are not for this tap.
                button.performClick();
                break;
            }
        }
        TestHost.idle();
        assertEquals("1", text(second, R.id.right_num_text_view));
        assertEquals("0", text(second, R.id.wrong_num_text_view));
    }
}
