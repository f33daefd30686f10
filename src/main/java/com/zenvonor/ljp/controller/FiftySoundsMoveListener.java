/*
 * Moves the kana grid cursor one step in the given direction and keeps it in place when the target
 * cell is blank.
 */
package com.zenvonor.ljp.controller;

import android.graphics.Point;

import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.ui.CursorListener;

class FiftySoundsMoveListener implements CursorListener {

    final FiftySoundsActivity activity;

    FiftySoundsMoveListener(FiftySoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMove(Point direction) {
        Point current = activity.getCursor();
        KanaEntry[][] grid = activity.getKanaGrid();
        // x is the first grid index and y the second; from (2, 3), direction (0, 1) targets (2,
        // 4), which must lie inside the grid.
        Point target = new Point(current.x + direction.x, current.y + direction.y);
        // An empty hiragana marks a blank cell, which the cursor may not enter.
        if (! grid[target.x][target.y].getHiragana().equals("")) {
            activity.setCursor(target, true);
        }
    }
}
