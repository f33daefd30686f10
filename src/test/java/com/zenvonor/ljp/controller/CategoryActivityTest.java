/*
 * Tests the category screen: a category's word list and its vocabulary test, whose right and wrong
 * counts appear in the second content frame, and the random test, whose result rows speak clips
 * from the category folder. Each answer goes through VocabScreens.answer, with a flag for
 * answering right or wrong.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    private CategoryActivity activity;
    /**
     * The second content frame, where the test screen's total and its right and wrong counts are
     * read.
     */
    private View second;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        second = activity.findViewById(R.id.second_content_frame);
        // Idles once so the category list is shown before each test picks a row.
        TestHost.idle();
    }

    @Test
    public void aCategoryPageListsItsWordsAndItsTestScoresRightAndWrong() {
        // The page for row 1 must show one word's reading, meaning and kanji, and must not list
        // だいこん.
        TestHost.pick(activity, 1);
        List<String> words = TestHost.rows(activity);
        assertTrue(words.toString(), words.contains("こめ") && words.contains("rice") && words.contains("米"));
        assertTrue(words.toString(), !words.contains("だいこん"));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.do_test));
        TestHost.idle();
        // The test has 6 questions: 1 right, 1 wrong, then 4 more right (i from 2 to 5), which
        // gives the 5 and 1 checked below.
        assertEquals("6", TestHost.text(second, R.id.total));
        VocabScreens.answer(activity, "3", "category_vocab", true);
        String wrong = VocabScreens.answer(activity, "3", "category_vocab", false);
        for (int i = 2; i < 6; i++) {
            VocabScreens.answer(activity, "3", "category_vocab", true);
        }
        assertEquals("5", TestHost.text(second, R.id.right_num_text_view));
        assertEquals("1", TestHost.text(second, R.id.wrong_num_text_view));
        // The value returned for the wrong answer must be among what VocabScreens.second reports
        // afterwards.
        assertTrue(VocabScreens.second(activity).contains(wrong));
    }

    @Test
    public void theRandomTestsWordsSpeakFromTheCategoryClips() {
        // Row 0 starts the random test; ten right answers reach the result list.
        TestHost.pick(activity, 0);
        for (int i = 0; i < 10; i++) {
            VocabScreens.answer(activity, "category", "category_vocab", true);
        }
        ListView results = (ListView) activity.findViewById(R.id.result_list);
        ViewGroup row = (ViewGroup) results.getChildAt(0);
        String reading = TestHost.text(row, R.id.tv_hiragana);
        row.findViewById(R.id.btn_pronounce).performClick();
        // The clip's file name is the row's reading with は replaced by ハ; the test waits until
        // that file exists after the tap.
        File clip = TestHost.clip("category", reading.replace("は", "ハ"));
        TestHost.idleUntil(clip::exists);
        assertTrue(clip.getPath(), clip.exists());
    }
}
