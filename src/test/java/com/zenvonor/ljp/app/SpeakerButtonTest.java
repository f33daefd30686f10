/*
 * Drives the speaker buttons of the JLPT and time screens against the TestHost server, and records
 * every MediaPlayer the app builds so each test can check which files were played and how far each
 * player got. The cases are a download that succeeds, a download cut off mid-body, a two-clip time
 * reading, and storage that is not mounted.
 */
package com.zenvonor.ljp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Environment;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.controller.JLPTActivity;
import com.zenvonor.ljp.controller.TimeActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SpeakerButtonTest {
    /**
     * Shadows of the players built during one test, in creation order, so assertPlayed's index 0
     * is the first player made; JUnit makes a new instance per test, so the list starts empty.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // Set before each test so the listener adds to this instance's list rather than to one
        // from an earlier test.
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
    }

    /**
     * The player must have been given exactly this file's path and be STARTED or END; END is
     * accepted because TestHost.setUp gives every clip a 200 ms duration, which may have run out
     * while idling.
     */
    private void assertPlayed(int index, File file) {
        assertEquals(DataSource.toDataSource(file.getPath()), players.get(index).getDataSource());
        assertTrue(players.get(index).getState() == ShadowMediaPlayer.State.STARTED
                || players.get(index).getState() == ShadowMediaPlayer.State.END);
    }

    @Test
    public void aWordsSpeakerDownloadsItsClipAndPlaysIt() {
        JLPTActivity activity = Robolectric.buildActivity(JLPTActivity.class).setup().get();
        TestHost.idle();
        TestHost.pick(activity, 0); // N5
        TestHost.pick(activity, 1); // its first page
        // Row 0 of the page is the word whose clip, がっこう in the JLPT_N5 folder, is checked below.
        TestHost.list(activity).getChildAt(0).findViewById(R.id.btn_pronounce).performClick();
        // Gives the download time to finish and post back; the exact count of 1 then rules out a
        // second player.
        TestHost.idleUntil(() -> players.size() >= 1);
        assertEquals(1, players.size());
        File clip = TestHost.clip("JLPT_N5", "がっこう");
        assertTrue(clip.length() > 0);
        assertPlayed(0, clip);
    }

    @Test
    public void aClipWhoseDownloadBreaksOffIsNotKept() throws Exception {
        JLPTActivity activity = Robolectric.buildActivity(JLPTActivity.class).setup().get();
        TestHost.idle();
        TestHost.pick(activity, 0);
        TestHost.pick(activity, 1);
        File clip = TestHost.clip("JLPT_N5", "がっこう");
        // The real server address is saved here and restored in finally, so later tests still
        // reach the TestHost server even if this one fails.
        String address = System.getProperty("ljp.server");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // A 60 s accept timeout makes the test fail instead of hanging if the app never
            // connects.
            server.setSoTimeout(60000);
            System.setProperty("ljp.server", "http://127.0.0.1:" + server.getLocalPort());
            TestHost.list(activity).getChildAt(0).findViewById(R.id.btn_pronounce).performClick();
            // Taken right after the click, so this is the dialog the click opened; it must close
            // once the broken download has been handled.
            Dialog loading = ShadowDialog.getLatestDialog();
            try (Socket connection = server.accept()) {
                // Promises a 1000-byte body but sends only 4 bytes, so the app is left holding a
                // partial file.
                connection.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\nRIFF".getBytes());
                // Waits until some of the body has reached the file, so the file exists before the
                // connection drops.
                TestHost.idleUntil(() -> clip.length() > 0);
                // With linger on and a timeout of 0, closing the socket resets the connection
                // instead of ending it normally, so the app's read fails mid-body rather than
                // seeing a clean end of stream.
                connection.setSoLinger(true, 0); // the connection drops
            }
            assertTrue(TestHost.idleUntil(() -> !loading.isShowing()));
        } finally {
            System.setProperty("ljp.server", address);
        }
        // The partial file seen earlier must have been removed, and no player may have been
        // created.
        assertFalse(clip.exists());
        assertTrue(players.isEmpty());
    }

    @Test
    public void aTimesSpeakerFetchesBothPartsAndPlaysThemInOrder() {
        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class).setup().get();
        TestHost.idle();
        // The row's reading is made of two clips in the daily folder, hour first and then minutes,
        // so two players are expected.
        TestHost.list(activity).getChildAt(2).findViewById(R.id.btn_pronounce).performClick(); // 三時三分
        TestHost.idleUntil(() -> players.size() >= 2);
        assertEquals(2, players.size());
        assertPlayed(0, TestHost.clip("daily", "三時"));
        assertPlayed(1, TestHost.clip("daily", "三分"));
        // The first player must already be at END while the second has been checked as started or
        // ended, which is what the in-order claim rests on.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void withStorageUnmountedTheAlertShows() {
        // Set after TestHost.setUp, which mounts storage, so only this test sees it unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Activity activity = Robolectric.buildActivity(TimeActivity.class).setup().get();
        TestHost.idle();
        TestHost.list(activity).getChildAt(0).findViewById(R.id.btn_pronounce).performClick();
        // The alert is checked straight after the click, with no idling, and no player may have
        // been created.
        assertEquals(activity.getString(R.string.alert_sd_card_need),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(players.isEmpty());
    }
}
