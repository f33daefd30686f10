package com.zenvonor.ljp.ui;

import android.graphics.Point;
import android.view.View;

/**
 * Moves the cursor one step up (x minus 1). cursorListener must not be null.
 */
class MoveUpClickListener implements View.OnClickListener {

    final KanaDrawFragment fragment;

    MoveUpClickListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cursorListener.onMove(new Point(-1, 0));

    }

}
