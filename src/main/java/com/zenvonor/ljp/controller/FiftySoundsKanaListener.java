/*
 * Searches a single column of the activity's kana grid, row by row, for the entry whose spelling
 * in the active script equals the given kana, then moves the cursor there through setCursor.
 */
package com.zenvonor.ljp.controller;

import android.graphics.Point;

import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.ui.KanaSelectListener;

/**
 * Moves the cursor to the cell in the given column whose kana matches, checking the
 * active script.
 */
class FiftySoundsKanaListener implements KanaSelectListener {

    final FiftySoundsActivity activity;

    FiftySoundsKanaListener(FiftySoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKanaSelected(int column, String kana) {
        // If no row matches, the point stays at (0, 0) and the cursor still moves there.
        Point cell = new Point();
        KanaEntry[][] grid = activity.getKanaGrid();
        for(int i = 0; i < grid.length; i++) {
            KanaEntry entry = grid[i][column];
            if("hiragana".equals(activity.getScript())) {
                if(entry.getHiragana().equals(kana)) {
                    cell.set(i, column);
                    break;
                }
            } else if("katakana".equals(activity.getScript())) {
                if(entry.getKatakana().equals(kana)) {
                    cell.set(i, column);
                    break;
                }
            } else {
                // With a script other than the two known names, the method leaves at the first row
                // checked and the cursor does not move.
                return;
            }
        }
        activity.setCursor(cell, true);
    }
}
