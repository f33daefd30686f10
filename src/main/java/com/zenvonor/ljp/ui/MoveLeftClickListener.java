package com.zenvonor.ljp.ui;

import android.graphics.Point;
import android.view.View;

/**
 * Moves the cursor one step left (y minus 1). cursorListener must not be null.
 */
class MoveLeftClickListener implements View.OnClickListener {

    final KanaDrawFragment fragment;

    MoveLeftClickListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cursorListener.onMove(new Point(0, -1));
    }
}
