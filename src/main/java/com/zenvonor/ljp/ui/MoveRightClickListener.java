package com.zenvonor.ljp.ui;

import android.graphics.Point;
import android.view.View;

/**
 * Moves the cursor one step right (y plus 1). cursorListener must not be null.
 */
class MoveRightClickListener implements View.OnClickListener {

    final KanaDrawFragment fragment;

    MoveRightClickListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cursorListener.onMove(new Point(0, 1));
    }
}
