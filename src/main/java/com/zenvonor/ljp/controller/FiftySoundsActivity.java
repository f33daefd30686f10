/*
 * Shows a kana table and, in the second frame, a stroke screen for one kana. The activity holds
 * the state both screens read: the script, the subset name and its grid from KanaData, the cursor
 * shown on the stroke screen, and the selected cell highlighted in the table. setCursor opens the
 * stroke screen the first time, then redraws it and updates the table's highlight. Picking a
 * subset resets the cursor and selection and builds a new table. Switching script refreshes the
 * views in place. Back closes the stroke screen before it leaves the activity.
 */
package com.zenvonor.ljp.controller;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.kana.KanaData;
import com.zenvonor.ljp.ui.FiftySoundsFragment;
import com.zenvonor.ljp.ui.KanaDrawFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * The kana table (seion, dakuon or youon, in hiragana or katakana); a tapped kana opens its stroke
 * screen in the second area. Points hold the table row in x and the column in y.
 */
public class FiftySoundsActivity extends InterstitialActivity {

    FiftySoundsFragment listFragment;
    KanaDrawFragment drawFragment;
    View firstContent;
    View secondContent;

    /**
     * The defaults are hiragana seion with the basic grid, so the menu and the grid agree at
     * start.
     */
    private String script = "hiragana";
    private String kanaSubset = "seion";
    private KanaEntry[][] kanaGrid = KanaData.getBasicKana();
    /**
     * Starts at (0, 0), the grid's first row and column.
     */
    private Point cursor = new Point();
    /**
     * Null means no cell is highlighted; it stays null until a moved setCursor and returns to null
     * on a subset change.
     */
    private Point selectedCell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments start fresh: their listeners are not kept across a recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_two_frames);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_kana_map),
                getString(R.string.title_detail_kana_map));
        firstContent = findViewById(R.id.content_frame);
        secondContent = findViewById(R.id.second_content_frame);
        showTable();
    }

    /**
     * A row's cells are built once, so another kind of kana needs a new table.
     */
    private void showTable() {
        listFragment = new FiftySoundsFragment();
        listFragment.setSelectionListener(new FiftySoundsKanaListener(this));
        // A fresh fragment replaces the old table, so highlights and cells from the previous grid
        // go with it.
        FragmentTransactions.replaceFragment(getSupportFragmentManager(), R.id.content_frame, listFragment, false);
    }

    public KanaEntry[][] getKanaGrid() {
        return kanaGrid;
    }

    public String getScript() {
        return script;
    }

    public String getKanaMode() {
        return script;
    }

    public String getKanaSubset() {
        return kanaSubset;
    }

    public Point getSelectedCell() {
        return selectedCell;
    }

    public Point getCursor() {
        return cursor;
    }

    /**
     * Shows the kana at the point on the stroke screen; moved also makes it the table's selection.
     */
    public void setCursor(Point point, boolean moved) {
        // Kept so highlightSelection gets both cells and can clear the old highlight while it
        // draws the new one.
        Point previous = selectedCell;
        cursor = point;
        // When moved is false, only the stroke screen's cursor changes and the table's selection
        // stays where it was.
        if (moved) {
            selectedCell = point;
        }
        // Only the first call, or the first after Back, builds a KanaDrawFragment; later calls
        // reuse drawFragment.
        if (secondContent.getVisibility() != View.VISIBLE) {
            drawFragment = new KanaDrawFragment();
            drawFragment.setCursorListener(new FiftySoundsMoveListener(this));
            drawFragment.setViewLoadedListener(new FiftySoundsRefreshListener(this));
            FragmentTransactions.replaceFragment(getSupportFragmentManager(),
                    R.id.second_content_frame, drawFragment, true);
            // The table is hidden while strokes show, and invalidateOptionsMenu makes the menu
            // prepare again for the new screen.
            secondContent.setVisibility(View.VISIBLE);
            firstContent.setVisibility(View.GONE);
            invalidateOptionsMenu();
        }
        drawFragment.showKanaAt(cursor, kanaGrid, script);
        listFragment.highlightSelection(previous, selectedCell);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fifty_sounds, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Any subset other than youon or dakuon checks the seion item.
        menu.findItem("youon".equals(kanaSubset) ? R.id.youon
                : "dakuon".equals(kanaSubset) ? R.id.dakuon : R.id.seion).setChecked(true);
        // The switch names the script it turns to.
        menu.findItem(R.id.script).setTitle("hiragana".equals(script)
                ? R.string.activity_fifty_sound_katakana : R.string.activity_fifty_sound_hiragana);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.seion:
                showKind("seion", KanaData.getBasicKana());
                return true;
            case R.id.dakuon:
                showKind("dakuon", KanaData.getDakutenKana());
                return true;
            case R.id.youon:
                showKind("youon", KanaData.getYoonKana());
                return true;
            case R.id.script:
                // Only the name flips; kanaGrid, cursor and selection stay the same, so the same
                // cell shows in the other script.
                script = "hiragana".equals(script) ? "katakana" : "hiragana";
                listFragment.refresh();
                // drawFragment is null until setCursor first opens the stroke screen, so it is
                // redrawn only while that area is visible.
                if (secondContent.getVisibility() == View.VISIBLE) {
                    drawFragment.showKanaAt(cursor, kanaGrid, script);
                }
                invalidateOptionsMenu();
                return true;
        }
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }

    private void showKind(String subset, KanaEntry[][] grid) {
        kanaSubset = subset;
        kanaGrid = grid;
        // A new (0, 0) point and a null selection, so no cell from the previous grid's size
        // carries over.
        cursor = new Point();
        selectedCell = null;
        showTable();
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        // When the stroke screen was open, it is removed and the table refreshes; otherwise Back
        // leaves the activity as usual.
        if (ActivityHelper.closeSecondArea(this, firstContent, secondContent)) {
            listFragment.refresh();
        } else {
            super.onBackPressed();
        }
    }
}
