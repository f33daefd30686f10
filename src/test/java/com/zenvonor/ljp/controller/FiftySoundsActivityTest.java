/*
 * Tests the kana table screen. The tests check the table's first row in hiragana and katakana and
 * in each kind of kana. Tapping a kana opens a stroke screen with its neighbours and examples, and
 * buttons there move between kana. Back returns to the table with one cell left green. The
 * download panel installs the stroke pack, after which the canvas draws the kana and reports it
 * done. Two last checks compare path bounds when a close follows a relative move. Cells are found
 * by tag, c_ for the one to tap and k_ for the one painted as selected.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.Toolbar;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.kanji.stroke.PathParser;
import com.zenvonor.ljp.kanji.stroke.StrokeData;
import com.zenvonor.ljp.kanji.stroke.StrokeSegment;
import com.zenvonor.ljp.view.CanvasDrawView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiftySoundsActivityTest {

    /**
     * A new activity is built for each test in setUp, so every test starts from the hiragana
     * table.
     */
    private FiftySoundsActivity activity;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        activity = Robolectric.buildActivity(FiftySoundsActivity.class).setup().get();
        TestHost.idle();
    }

    private List<String> firstRow() {
        return TestHost.texts(TestHost.list(activity).getChildAt(0));
    }

    private List<String> strokeScreen() {
        return TestHost.texts(activity.findViewById(R.id.second_content_frame));
    }

    /** The table's cells painted as the selection. */
    private int greenCells() {
        // Only the rows the list currently shows are counted, and five columns are checked in each
        // row.
        ListView list = TestHost.list(activity);
        int count = 0;
        for (int row = 0; row < list.getChildCount(); row++) {
            for (int column = 0; column < 5; column++) {
                View cell = list.getChildAt(row).findViewWithTag("k_" + column);
                // A cell counts only if it exists, has a plain ColorDrawable background, and that
                // colour equals green_1.
                if (cell != null && cell.getBackground() instanceof ColorDrawable && ((ColorDrawable) cell.getBackground())
                        .getColor() == activity.getResources().getColor(R.color.green_1)) {
                    count++;
                }
            }
        }
        return count;
    }

    private void tap(int row, int column) {
        // Idles after the click so the stroke screen is in place before the test reads it.
        TestHost.list(activity).getChildAt(row).findViewWithTag("c_" + column).performClick();
        TestHost.idle();
    }

    @Test
    public void theTableShowsEachKindInBothScripts() {
        assertEquals(List.of("あ", "a", "い", "i", "う", "u", "え", "e", "お", "o"), firstRow());
        // The script item switches the same first row from hiragana to katakana, and the romaji
        // stays the same.
        shadowOf(activity).clickMenuItem(R.id.script);
        TestHost.idle();
        assertEquals(List.of("ア", "a", "イ", "i", "ウ", "u", "エ", "e", "オ", "o"), firstRow());
        shadowOf(activity).clickMenuItem(R.id.youon);
        TestHost.idle();
        // In youon the first row has three kana, not five.
        assertEquals(List.of("キャ", "kya", "キュ", "kyu", "キョ", "kyo"), firstRow());
        // The kind menu checks the kind shown.
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.youon).isChecked());
        // Clicking script a second time switches back to hiragana, so the dakuon row below is in
        // hiragana.
        shadowOf(activity).clickMenuItem(R.id.script);
        shadowOf(activity).clickMenuItem(R.id.dakuon);
        TestHost.idle();
        assertEquals(List.of("が", "ga", "ぎ", "gi", "ぐ", "gu", "げ", "ge", "ご", "go"), firstRow());
    }

    @Test
    public void aTappedKanaShowsItsNeighboursAndExamplesAndAButtonMoves() {
        tap(1, 0);
        // か: no left neighbour, き right, あ above, さ below; its examples from the kana asset.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_kana_nav_left).getVisibility());
        List<String> screen = strokeScreen();
        for (String text : List.of("き", "あ", "さ", "か", "カ", "ka", "かさ", "傘", "umbrella", "かわ", "川")) {
            assertTrue(screen + " lacks " + text, screen.contains(text));
        }
        // While a kana's screen is shown, the table frame is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.content_frame).getVisibility());

        // The right button moves to き, whose screen must list か and く as its neighbours.
        activity.findViewById(R.id.btn_kana_nav_right).performClick();
        TestHost.idle();
        screen = strokeScreen();
        assertTrue(screen.toString(), screen.containsAll(List.of("き", "キ", "ki", "木", "か", "く")));

        activity.onBackPressed();
        TestHost.idle();
        // Back shows the table again and hides the stroke frame, and the activity must not finish.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_frame).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.second_content_frame).getVisibility());
        assertFalse(activity.isFinishing());
        // Only the last kana shown stays selected in the table.
        assertEquals(1, greenCells());
    }

    @Test
    public void thePanelInstallsTheStrokePackAndTheCanvasDrawsTheKana() throws Exception {
        // A zip left from an earlier try takes the panel's stale-zip branch, which downloads too.
        File staleZip = FileUtil.getDirFile("/LearningJapanese/data/", "vocab_stroke.zip");
        staleZip.getParentFile().mkdirs();
        // One byte is enough for the zip file to exist.
        try (OutputStream out = new FileOutputStream(staleZip)) {
            out.write(1);
        }
        tap(0, 0);
        CanvasDrawView canvas = (CanvasDrawView) activity.findViewById(R.id.v_canvas_draw);
        // Until the pack is in, the download panel shows and the canvas is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_download_vocab_stroke).getVisibility());
        assertEquals(View.GONE, canvas.getVisibility());
        List<Integer> done = new ArrayList<>();
        // Keeps each index passed to onDrawFinished, in order.
        canvas.setOnDrawFinishedListener(done::add);

        activity.findViewById(R.id.btn_download_vocab_stroke).performClick();
        File pack = FileUtil.getDirFile("/LearningJapanese/data/", "vocab_stroke");
        // Waits until the panel is no longer VISIBLE; by then the pack file must be over 100000
        // bytes and the canvas shown.
        TestHost.idleUntil(() -> activity.findViewById(R.id.ll_download_vocab_stroke).getVisibility() != View.VISIBLE);
        assertTrue(pack.length() > 100000);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_download_vocab_stroke).getVisibility());
        assertEquals(View.VISIBLE, canvas.getVisibility());
        // The kana is inked stroke by stroke (a few seconds), drawn as it goes; its one character is reported done.
        TestHost.idleUntil(() -> {
            // Each check calls settle, which idles and draws the window twenty times, because the
            // canvas only moves forward as it is drawn.
            TestHost.settle(activity);
            return !done.isEmpty();
        });
        // Exactly one report, for index 0.
        assertEquals(List.of(0), done);
    }

    /** A close after a relative move returns to that move's point, so what follows starts there. */
    @Test
    public void aStrokeClosedAfterARelativeMoveGoesOnFromItsStart() {
        // Trace: M0 0 then L10 0 ends at (10,0); m0 10 moves to (10,10) and starts a subpath
        // there; h10 goes to (20,10); z returns to (10,10); l20 0 ends at (30,10), so the right
        // edge is 30. Had z returned to (0,0), it would be 20.
        String data = "M0 0 L10 0 m0 10 h10 z l20 0";
        RectF drawn = new RectF();
        PathParser.parsePath(data).computeBounds(drawn, true);
        assertEquals(30f, drawn.right, 0f);
        StrokeSegment segment = new StrokeSegment();
        segment.setPathData(data);
        StrokeData stroke = new StrokeData();
        stroke.addSegment(segment);
        // The same data as the one segment of a StrokeData must also give 30 in element 0 of
        // PathParser.computeBounds.
        assertEquals(30f, PathParser.computeBounds(stroke)[0], 0f);
    }
}
