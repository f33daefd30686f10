/*
 * Robolectric tests of the settings screen's preference fragment. tap finds a preference's row in
 * the fragment's list, clicks it and returns the latest dialog. The tests then choose an item or
 * button and check the effect elsewhere. One checks the JLPT page count after a new page size. The
 * other checks the mistake_kana table of the user "mistake" database after a clear that asks for
 * confirmation first.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.app.UserDataDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity activity;
    private PreferenceFragment settings;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestHost.idle();
        // The fragment is read through the framework fragment manager, after idle, so the
        // preference list is built.
        settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps the preference's row as a user would; returns the dialog it opens. */
    private AlertDialog tap(String key) {
        Preference preference = settings.findPreference(key);
        ListView list = (ListView) settings.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Compares by identity because the adapter holds the preference objects themselves; a
            // key without a row clicks nothing, and the dialog returned may then be an older one.
            if (adapter.getItem(i) == preference) {
                shadowOf(list).performItemClick(i);
            }
        }
        TestHost.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pageSizeChangesTheJlptPageCount() {
        assertEquals("10 words per page", settings.findPreference("pref_vocab_page_qty").getSummary().toString());
        AlertDialog sizes = tap("pref_vocab_page_qty");
        // Item 3 of the size list is the 50-word choice, as the new summary shows.
        shadowOf(sizes.getListView()).performItemClick(3);
        TestHost.idle();
        assertEquals("50 words per page", settings.findPreference("pref_vocab_page_qty").getSummary().toString());

        // A new JLPT activity has to read the stored size, which shows the choice was saved and
        // not only displayed.
        JLPTActivity jlpt = Robolectric.buildActivity(JLPTActivity.class).setup().get();
        TestHost.idle();
        TestHost.pick(jlpt, 0);
        // N5 holds 669 words: 14 pages of 50, after the random-test row.
        assertEquals(15, TestHost.list(jlpt).getAdapter().getCount());
    }

    @Test
    public void clearingKanaMistakesAsksFirst() {
        // Seeds one kana mistake row so that the clear has something to remove.
        UserDataDatabase database = new UserDataDatabase(activity, "mistake");
        database.open();
        database.execute("INSERT INTO mistake_kana(test_type, distinguish, hiragana, katakana, pronounce) VALUES (1, '1ア', 'あ', 'ア', 'a')");
        database.close();

        // The negative button keeps the row, so one id is still there.
        tap("pref_clean_kana_test_mistake").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestHost.idle();
        assertEquals(1, TestHost.userColumn(activity, "mistake", "mistake_kana", "_id").size());
        // Only the positive button empties the table.
        tap("pref_clean_kana_test_mistake").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        assertEquals(0, TestHost.userColumn(activity, "mistake", "mistake_kana", "_id").size());
    }
}
