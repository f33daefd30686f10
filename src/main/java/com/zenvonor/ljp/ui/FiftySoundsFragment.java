/*
 * Shows the kana chart as a ListView built by KanaGridAdapter, with one row for each row of the
 * hosting activity's kana grid. Cells are found by string tags that the adapter assigns:
 * "k_<column>" for the kana and "p_<column>" for its reading. highlightSelection uses these tags
 * to recolor cells directly. A tap on a cell goes through KanaCellClickListener to
 * selectionListener, so set selectionListener before the user can tap. refresh and
 * highlightSelection depend on the views and adapter that onCreateView creates.
 */
package com.zenvonor.ljp.ui;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.data.KanaEntry;

public class FiftySoundsFragment extends Fragment {

    private ListView listView;

    KanaSelectListener selectionListener;
    private View rootView;
    private KanaGridAdapter adapter;

    /**
     * Returns hiragana only when kanaType is exactly "hiragana"; any other value, null included,
     * gives katakana.
     */
    String kanaText(String kanaType, KanaEntry kanaEntry) {
        return "hiragana".equals(kanaType) ? kanaEntry.getHiragana() : kanaEntry.getKatakana();

    }

    public void refresh() {

        // adapter is assigned in onCreateView, so calling this earlier throws
        // NullPointerException.
        adapter.notifyDataSetChanged();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fifty_sounds_scroll, container, false);

        listView = (ListView) rootView.findViewById(R.id.list_view);


        adapter = new KanaGridAdapter(this);

        listView.setAdapter(adapter);


        return rootView;
    }

    /**
     * Points are (row, column): x is the list position and y the column tag. The cursor cell is
     * painted with the same plain yellow colors the adapter uses by default, and the selected cell
     * is painted green. Because the selected cell is painted second, green wins when both points
     * name the same cell. Earlier highlights are not cleared here.
     */
    public void highlightSelection(Point cursor, Point selected) {
        // Once the fragment is detached, getResources would throw IllegalStateException, so
        // everything is skipped.
        if (isAdded()) {

            int firstVisiblePosition = listView.getFirstVisiblePosition();
            int lastVisiblePosition = listView.getLastVisiblePosition();
            // ListView keeps child views only for visible rows, so off-screen rows are skipped and
            // get their colors later from getView.
            if (cursor != null && cursor.x >= firstVisiblePosition &&
                    cursor.x <= lastVisiblePosition) {
                // Child index is relative to the first visible row: with first visible 4, cursor
                // row 6 is child 2.
                View rowView = listView.getChildAt(cursor.x - firstVisiblePosition);
                if (rowView != null) {
                    TextView kanaView = (TextView) rowView.findViewWithTag("k_" + cursor.y);
                    TextView pronunciationView = (TextView) rowView.findViewWithTag("p_" + cursor.y);
                    kanaView.setTextColor(getResources().getColor(R.color.yellow_4));
                    kanaView.setBackgroundResource(R.color.yellow_1);
                    pronunciationView.setTextColor(getResources().getColor(R.color.yellow_3));
                    pronunciationView.setBackgroundResource(R.color.yellow_2);

                }
            }
            if (selected != null && selected.x >= firstVisiblePosition &&
                    selected.x <= lastVisiblePosition) {
                View rowView = listView.getChildAt(selected.x - firstVisiblePosition);
                if (rowView != null) {
                    TextView kanaView = (TextView) rowView.findViewWithTag("k_" + selected.y);
                    TextView pronunciationView = (TextView) rowView.findViewWithTag("p_" + selected.y);
                    kanaView.setTextColor(getResources().getColor(R.color.apple_white));
                    kanaView.setBackgroundResource(R.color.green_1);
                    pronunciationView.setTextColor(getResources().getColor(R.color.apple_white));
                    pronunciationView.setBackgroundResource(R.color.green_2);
                }

            }
        }
    }


    public void setSelectionListener(KanaSelectListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
