/*
 * Receives the column index and displayed kana text of a tapped chart cell.
 */
package com.zenvonor.ljp.ui;

public interface KanaSelectListener {

    public void onKanaSelected(int column, String text);

}
