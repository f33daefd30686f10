/*
 * Checks that words starred on a JLPT page are kept. The page opened again shows their stars, and
 * the favourites screen lists them. Unstarring a word there removes its row at once, until the
 * last one goes and the empty alert shows. With nothing starred, the alert shows at start and the
 * test and romaji items are hidden. A star's state is read from the drawable resource its button
 * image was created from.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.widget.ImageButton;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.ui.VocabDetailFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoriteVocabActivityTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    /**
     * The favourite button of a row that is currently shown in the content list.
     */
    private static ImageButton star(Activity activity, int row) {
        return (ImageButton) TestHost.list(activity).getChildAt(row).findViewById(R.id.btn_favorite);
    }

    /**
     * Solid and hollow stars are told apart by the resource id the button's drawable was created
     * from, read through its shadow.
     */
    private static int starImage(Activity activity, int row) {
        return shadowOf(star(activity, row).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void starredWordsShowInTheFavouritesAndUnstarThere() {
        JLPTActivity jlpt = Robolectric.buildActivity(JLPTActivity.class).setup().get();
        TestHost.idle();
        TestHost.pick(jlpt, 0);
        TestHost.pick(jlpt, 1);
        // Rows 0 and 1 are starred; row 2 is not, so after the page is opened again row 0 must be
        // solid and row 2 hollow.
        star(jlpt, 0).performClick();
        star(jlpt, 1).performClick();
        // The page opened again shows them starred.
        jlpt.onBackPressed();
        TestHost.idle();
        TestHost.pick(jlpt, 1);
        assertEquals(R.drawable.ic_star_solid, starImage(jlpt, 0));
        assertEquals(R.drawable.ic_star_hollow, starImage(jlpt, 2));

        // A separate FavoriteVocabActivity must read the stars saved from the JLPT screen: both
        // words, each shown with its level label.
        FavoriteVocabActivity activity = Robolectric.buildActivity(FavoriteVocabActivity.class).setup().get();
        TestHost.idle();
        List<String> rows = TestHost.rows(activity);
        assertTrue(rows.toString(), rows.contains("がっこう") && rows.contains("せんせい") && rows.contains("JLPT N5"));
        assertEquals(2, TestHost.list(activity).getAdapter().getCount());
        // Unstarring row 0 must remove がっこう and leave せんせい as the only row.
        star(activity, 0).performClick();
        TestHost.idle();
        // The unstarred word leaves the list at once.
        assertEquals(1, TestHost.list(activity).getAdapter().getCount());
        assertTrue(TestHost.rows(activity).contains("せんせい"));
        // A word opens its screen; Back brings a fresh list.
        TestHost.pick(activity, 0);
        // Tapping a favourite replaces the content frame with a VocabDetailFragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof VocabDetailFragment);
        activity.onBackPressed();
        TestHost.idle();
        // The list rebuilt after Back still has one row, so the unstar was kept.
        assertEquals(1, TestHost.list(activity).getAdapter().getCount());
        // Unstarring the last word shows the empty alert.
        star(activity, 0).performClick();
        TestHost.idle();
        // Removing the last favourite brings up the same alert that an empty list shows at start.
        assertEquals(activity.getString(R.string.activity_vocab_no_favorite_vocab_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withNoFavouritesTheAlertShowsAndTestAndRomajiAreHidden() {
        FavoriteVocabActivity activity = Robolectric.buildActivity(FavoriteVocabActivity.class).setup().get();
        TestHost.idle();
        // Nothing is starred in this test, so the alert shows as soon as the screen has idled.
        assertEquals(activity.getString(R.string.activity_vocab_no_favorite_vocab_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The options menu is read from the activity shadow; both the test and romaji items must
        // be hidden.
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertFalse(menu.findItem(R.id.do_test).isVisible());
        assertFalse(menu.findItem(R.id.romaji).isVisible());
    }
}
