/*
 * Robolectric tests of the home activity that TestHost launches. One test checks that the drawer
 * has five sections and that picking a section fills the main list and sets the title. It also
 * checks that a kana row starts its activity and that the chosen section index is saved under
 * "home_latest_title" in the "ljp" preferences. The other test checks that a stored section is
 * restored on launch and that Back first closes an auto-opened drawer before finishing. Each test
 * starts after TestHost.setUp(), so preference edits go between it and the launch.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    /**
     * Fails at once if the launcher opened any activity but HomeActivity, so the cast below cannot
     * throw.
     */
    private static HomeActivity launch() throws Exception {
        Activity activity = TestHost.launch();
        assertEquals(HomeActivity.class, activity.getClass());
        return (HomeActivity) activity;
    }

    @Test
    public void drawerSectionsShowTheirRowsAndARowStartsItsActivity() throws Exception {
        HomeActivity activity = launch();
        ListView drawerList = TestHost.drawerList(activity);
        assertEquals(5, drawerList.getAdapter().getCount());

        // Drawer position 2 is the vocabulary section: its rows must hold every title of
        // vocab_title_array, and the activity title becomes the third home title.
        shadowOf(drawerList).performItemClick(2);
        TestHost.idle();
        List<String> vocab = TestHost.rows(activity);
        String[] vocabTitles = activity.getResources().getStringArray(R.array.vocab_title_array);
        for (String title : vocabTitles) {
            assertTrue(vocab + " lacks " + title, vocab.contains(title));
        }
        assertEquals(activity.getResources().getStringArray(R.array.home_title_array)[2], activity.getTitle().toString());

        // Position 0 is the kana section; its list has two rows, and the second row is the one
        // that starts KanaTestActivity.
        shadowOf(drawerList).performItemClick(0);
        TestHost.idle();
        assertEquals(2, TestHost.list(activity).getAdapter().getCount());
        assertTrue(TestHost.rows(activity).contains(activity.getResources().getStringArray(R.array.kana_title_array)[1]));

        shadowOf(TestHost.list(activity)).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KanaTestActivity.class.getName(), started.getComponent().getClassName());

        // The chosen section comes back on the next start.
        assertEquals(0, activity.getSharedPreferences("ljp", 0).getInt("home_latest_title", -1));
    }

    @Test
    public void lastSectionComesBackAndBackClosesTheDrawerFirst() throws Exception {
        // Storing section 4 and an unlearned drawer before launch makes both the restore path and
        // the self-opening drawer run during start-up.
        RuntimeEnvironment.getApplication().getSharedPreferences("ljp", 0).edit()
                .putInt("home_latest_title", 4).putBoolean("navigation_drawer_learned", false).commit();
        HomeActivity activity = launch();
        assertTrue(TestHost.rows(activity).contains(activity.getResources().getStringArray(R.array.other_title_array)[1]));
        // Not yet learned: the drawer opens by itself; Back closes it and the activity stays.
        assertTrue(activity.drawer.isDrawerOpen());
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        // Lets the drawer's closing finish; without it isDrawerOpen could still report true, and
        // the second Back would be spent closing it.
        TestHost.settle(activity);
        assertTrue(!activity.drawer.isDrawerOpen());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
