package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TabHost;
import android.widget.Toolbar;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.kana.JapaneseCounter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateActivityTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    /**
     * Idles first, so a tab change or menu action has taken effect before reading.
     */
    private static List<String> shown(DateActivity activity) {
        TestHost.idle();
        // Only the tab content frame is read, which leaves out toolbar and tab labels.
        return TestHost.texts(activity.findViewById(R.id.realtabcontent));
    }

    @Test
    public void tabsShowTheirEntriesAndRomajiComesAndGoes() {
        DateActivity activity = Robolectric.buildActivity(DateActivity.class).setup().get();
        TabHost tabs = (TabHost) activity.findViewById(android.R.id.tabhost);
        // The framework selects the first tab as it is added; Robolectric's TabHost stand-in does not.
        tabs.setCurrentTab(0);
        List<String> days = shown(activity);
        assertTrue(days.toString(), days.containsAll(List.of("一日", "ついたち", "the 1st")));

        // Another tab leaves the day explanation: only its list shows, with nothing left for Back.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.info, 0);
        // The day explanation is showing before the tab switch.
        assertTrue(shown(activity).toString().contains("Days of the month"));
        tabs.setCurrentTab(1);
        List<String> months = shown(activity);
        assertTrue(months.toString(), months.containsAll(List.of("一月", "いちがつ", "January")));
        // Neither the days list nor their explanation may remain.
        assertFalse(months.contains("ついたち") || months.toString().contains("Days of the month"));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        tabs.setCurrentTab(2);
        List<String> weeks = shown(activity);
        assertTrue(weeks.toString(), weeks.containsAll(List.of("月曜日", "げつようび", "Monday")));
        assertFalse(weeks.contains("いちがつ"));

        // There is no explanation for weeks, so the info item goes with that tab.
        assertFalse(toolbar.getMenu().findItem(R.id.info).isVisible());

        // The romaji item shows once a list is in; it adds the romaji line, a second tap removes it.
        assertTrue(toolbar.getMenu().findItem(R.id.romaji).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.romaji, 0);
        List<String> romaji = shown(activity);
        // Romaji are spaced per kana.
        assertTrue(romaji.toString(), romaji.contains("ge tsu yo u bi"));
        tabs.setCurrentTab(0);
        // Romaji stay on when the tab changes.
        assertTrue(shown(activity).contains("tsu i ta chi"));
        toolbar.getMenu().performIdentifierAction(R.id.romaji, 0);
        List<String> plain = shown(activity);
        assertFalse(plain.toString(), plain.contains("tsu i ta chi"));
        assertTrue(plain.contains("ついたち"));
    }

    @Test
    public void minutesPast10TakeTheTablesSoundChange() {
        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class).setup().get();
        TestHost.idle();
        ListView list = TestHost.list(activity);
        // Built straight from the adapter, so the row need not be on screen. Position 10 is the
        // row for 11:11, which reads じゅういちじじゅういっぷん.
        List<String> eleven = TestHost.texts(list.getAdapter().getView(10, null, list));
        assertTrue(eleven.toString(), eleven.contains("じゅういちじじゅういっぷん"));
        // A minute ending in 0 is read as the tens with the table's じゅっぷん.
        assertEquals("いちじにじゅっぷん", JapaneseCounter.getCounterReading(1, 20));
    }
}
