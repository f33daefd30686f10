/*
 * Drives the app through Robolectric from the home drawer into the Download section and checks the
 * pack list against the test server reached through TestHost. It installs a data pack and an audio
 * pack, deletes one after its confirmation, lets a download fail, taps the locked N1 row, and
 * checks the update bubble after the server's version goes up. The helpers state and install read
 * a row's status text and poll with TestHost.idleUntil until files appear and the progress dialog
 * closes. All steps sit in one test method because later steps rely on files and server state left
 * by earlier ones.
 */
package com.zenvonor.ljp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.controller.HomeActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
    /**
     * This is the install root the assertions read back; packs are expected under its data/,
     * pronunciation/ and zip/ folders.
     */
    private final File root = new File(Environment.getExternalStorageDirectory(), "LearningJapanese");

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    private static String state(ListView list, int position) {
        // Builds a fresh row from the adapter, with no view to reuse, so the text reflects the
        // adapter's current data even for rows not on screen.
        return TestHost.text(list.getAdapter().getView(position, null, list), R.id.check_update_text_view);
    }

    /** Taps a row and waits until its download and install have ended. */
    private void install(DownloadFragment fragment, ListView list, int position, File installed) {
        shadowOf(list).performItemClick(position);
        assertTrue(installed + " installed",
                TestHost.idleUntil(() -> installed.exists() && !fragment.progressDialog.isShowing()));
        assertEquals(fragment.getString(R.string.activity_home_download_item_up_to_date), state(list, position));
    }

    @Test
    public void packsInstallDeleteAndAnUpdateLightsTheBubble() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Row 3 of the drawer opens the Download section; the bubble checks at the end look at the
        // same row.
        shadowOf(TestHost.drawerList(home)).performItemClick(3);
        TestHost.idle();
        DownloadFragment fragment = (DownloadFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ListView list = (ListView) fragment.getView().findViewById(R.id.list_view);
        // Ten rows, one per pack; going by the files checked below, row 0 is vocab_stroke, 2 is
        // kana, 3 is daily and 9 is JLPT_N1.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(fragment.getString(R.string.activity_home_download_item_not_installed), state(list, 0));

        // A data pack lands in data/, an audio pack in pronunciation/<pack>/; each zip stays in zip/.
        install(fragment, list, 0, new File(root, "data/vocab_stroke"));
        install(fragment, list, 2, new File(root, "pronunciation/kana/ka"));
        // The zip kept under zip/ must be as long as the bytes the server serves for kana.zip.
        assertEquals(TestHost.server.getZip("kana.zip").length, new File(root, "zip/kana.zip").length());

        // Delete, after its confirmation, removes the zip and the installed data file.
        list.getChildAt(0).findViewById(R.id.delete_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(fragment.getString(R.string.alert_delete_offline_file), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File data = new File(root, "data/vocab_stroke");
        assertTrue("data pack deleted",
                TestHost.idleUntil(() -> !data.exists() && !new File(root, "zip/vocab_stroke.zip").exists()));
        assertEquals(fragment.getString(R.string.activity_home_download_item_not_installed), state(list, 0));
        // Deleting row 0 must leave the other installed pack in place.
        assertTrue(new File(root, "pronunciation/kana/ka").exists());

        // A server answering with an error status: the download ends and nothing is installed.
        String address = System.getProperty("ljp.server");
        // The download address comes from the ljp.server property, so this sends row 3's download
        // elsewhere; the finally block restores it so later steps reach the server again.
        System.setProperty("ljp.server", address + "/moved");
        try {
            shadowOf(list).performItemClick(3);
            assertTrue("download ended", TestHost.idleUntil(() -> !fragment.progressDialog.isShowing()));
        } finally {
            System.setProperty("ljp.server", address);
        }
        // Row 3 is the daily audio pack; nothing of it may be extracted after the failed download.
        assertFalse(new File(root, "pronunciation/daily").exists());

        // N1 stays locked behind the upgrade dialog.
        shadowOf(list).performItemClick(9);
        assertEquals(fragment.getString(R.string.alert_upgrade_pro_app),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A tap on the locked row must not start a download.
        assertFalse(new File(root, "zip/JLPT_N1.zip").exists());

        // A newer profile with another kana.zip length: the next start lights the drawer's bubble.
        assertFalse(home.getSharedPreferences("ljp", 0).getBoolean("has update", false));
        TestHost.server.bumpVersion();
        // A second activity is built so the update check runs again on start against the new
        // profile.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView drawer = TestHost.drawerList(next);
        assertTrue("update bubble", TestHost.idleUntil(() -> {
            // getChildAt counts only visible children, so the first visible position is
            // subtracted; with position 0 first, drawer row 3 is child 3.
            View row = drawer.getChildAt(3 - drawer.getFirstVisiblePosition());
            return row != null && row.findViewById(R.id.iv_bubble).getVisibility() == View.VISIBLE;
        }));
        // Opening the Download section, where the updates are, puts the bubble out.
        shadowOf(drawer).performItemClick(3);
        TestHost.idle();
        assertEquals(View.GONE, drawer.getChildAt(3 - drawer.getFirstVisiblePosition())
                .findViewById(R.id.iv_bubble).getVisibility());
    }
}
