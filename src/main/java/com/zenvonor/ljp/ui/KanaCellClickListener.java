/*
 * Turns a tap on a kana cell into onKanaSelected(column, kana text). The column comes from the
 * cell's "c_<n>" tag and the text from its "k_<n>" child.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.TextView;

class KanaCellClickListener implements View.OnClickListener {

    final FiftySoundsFragment fragment;

    KanaCellClickListener(FiftySoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Tag "c_3" splits into ["c", "3"], giving column 3.
        int column = Integer.valueOf(((String) v.getTag()).split("_")[1]);
        TextView kanaTextView = (TextView) v.findViewWithTag("k_" + column);
        fragment.selectionListener.onKanaSelected(column, kanaTextView.getText().toString());
    }

}
