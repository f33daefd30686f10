/*
 * Receives a cursor move as a Point delta such as (1, 0).
 */
package com.zenvonor.ljp.ui;

import android.graphics.Point;

public interface CursorListener {

    public void onMove(Point direction);

}
