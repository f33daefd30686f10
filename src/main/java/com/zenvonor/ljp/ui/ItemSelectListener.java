/*
 * Receives the position of a tapped category menu entry.
 */
package com.zenvonor.ljp.ui;

public interface ItemSelectListener {
    public void onItemSelected(int position);
}
