/*
 * Supplies one list row for each row of the activity's kana grid. Each row's cells are built only
 * when a view is newly inflated, while text, visibility and highlight are rebound on every call.
 * Each cell is a vertical LinearLayout tagged "c_<i>" that holds a kana TextView tagged "k_<i>"
 * and a reading TextView tagged "p_<i>". FiftySoundsFragment and KanaCellClickListener find cells
 * only by these tags. Every method that reads the grid casts the fragment's activity to
 * FiftySoundsActivity, so the fragment must be hosted there.
 */
package com.zenvonor.ljp.ui;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.controller.FiftySoundsActivity;
import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.app.ViewTagCache;

class KanaGridAdapter extends BaseAdapter {
    final FiftySoundsFragment fragment;

    KanaGridAdapter(FiftySoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Row count is the number of grid rows.
        return ((FiftySoundsActivity) fragment.getActivity()).getKanaGrid().length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects are provided; getView reads the grid directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        Log.d("FiftySoundsScrollFragment", "position = " + position);
        View rowView = convertView;

        FiftySoundsActivity activity = ((FiftySoundsActivity) fragment.getActivity());
        // An empty grid makes getCount return 0, so the ListView has no rows to request.
        if (activity.getKanaGrid().length > 0) {
            final KanaEntry[] row = activity.getKanaGrid()[position];
            // Only a fresh view gets cells; a recycled view keeps the cells it was built with, and
            // the null checks below skip tags it lacks.
            if (rowView == null) {
                LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
                // Inflating without a parent means the layout's root layout parameters are not
                // applied.
                rowView = inflater.inflate(R.layout.customize_lv_kana_map, null);
                LinearLayout kanaLineContainer = (LinearLayout) ViewTagCache.findCachedView(rowView, R.id.kana_line_container);
                // Cells are added only to an empty container, so they are never added twice.
                if (kanaLineContainer.getChildCount() == 0) {
                    for (int i = 0; i < row.length; i++) {
                        LinearLayout kanaLine = new LinearLayout(fragment.getActivity());
                        // A width of 0 with weight 1 splits the row evenly, so five cells each
                        // take one fifth.
                        LinearLayout.LayoutParams kanaLineParams = new LinearLayout.LayoutParams(0,
                                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                        // Leaves a one-pixel gap above and to the right of each cell.
                        kanaLineParams.setMargins(0, 1, 1, 0);
                        kanaLine.setOrientation(LinearLayout.VERTICAL);
                        kanaLine.setLayoutParams(kanaLineParams);

                        TextView kanaTextView = new TextView(fragment.getActivity());
                        TextView pronunciationTextView = new TextView(fragment.getActivity());
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        kanaTextView.setLayoutParams(lp);
                        kanaTextView.setTextSize(25f);
                        kanaTextView.setGravity(Gravity.CENTER);
                        kanaTextView.setTextColor(fragment.getResources().getColor(R.color.yellow_4));
                        kanaTextView.setBackgroundResource(R.color.yellow_1);
                        kanaTextView.setTag("k_" + i);
                        kanaLine.addView(kanaTextView);


                        pronunciationTextView.setTextColor(fragment.getResources().getColor(R.color.yellow_3));
                        pronunciationTextView.setBackgroundResource(R.color.yellow_2);
                        pronunciationTextView.setLayoutParams(lp);
                        pronunciationTextView.setGravity(Gravity.CENTER);
                        pronunciationTextView.setTag("p_" + i);
                        kanaLine.addView(pronunciationTextView);
                        kanaLine.setTag("c_" + i);
                        // The listener sits on the cell container, so the view passed to onClick
                        // carries the "c_" tag the listener parses.
                        kanaLine.setOnClickListener(new KanaCellClickListener(fragment));

                        kanaLineContainer.addView(kanaLine);
                    }

                }
            }
            // Runs for new and recycled views alike, so the text always matches this position and
            // the current kana mode.
            for (int i = 0; i < row.length; i++) {
                TextView kanaTextView = (TextView) rowView.findViewWithTag("k_" + i);
                TextView pronunciationTextView = (TextView) rowView.findViewWithTag("p_" + i);
                String kanaType = activity.getKanaMode();
                if (kanaTextView != null) {
                    kanaTextView.setText(fragment.kanaText(kanaType, row[i]));
                }
                if (pronunciationTextView != null) {
                    pronunciationTextView.setText(row[i].getPronounce());
                }
            }

            // Cells 3 and 4 (tags c_3 and c_4) are hidden for the "youon" subset and shown
            // otherwise, so a recycled view is reset either way.
            for (int j = 0; j < 2; j++) {
                LinearLayout kanaListItem = (LinearLayout) rowView.findViewWithTag("c_" + (j + 3));
                if (kanaListItem != null) {
                    kanaListItem.setVisibility("youon".equals(activity.getKanaSubset()) ? View.GONE : View.VISIBLE);
                }

            }

            // if we need to keep selection.
            if (activity.getSelectedCell() != null) {
                // The selected cell is (row x, column y). This column is painted green only in row
                // x. In other rows it is repainted plain, because a recycled view may still carry
                // green from another row.
                TextView kanaTextView = (TextView) rowView.findViewWithTag("k_" +
                        activity.getSelectedCell().y);
                TextView pronunciationTextView = (TextView) rowView.findViewWithTag("p_" +
                        activity.getSelectedCell().y);
                if (kanaTextView != null && pronunciationTextView != null) {
                    if (activity.getSelectedCell().x == position) {
                        kanaTextView.setTextColor(fragment.getResources().getColor(R.color.apple_white));
                        kanaTextView.setBackgroundResource(R.color.green_1);
                        pronunciationTextView.setTextColor(fragment.getResources().getColor(R.color.apple_white));
                        pronunciationTextView.setBackgroundResource(R.color.green_2);
                    } else {
                        kanaTextView.setTextColor(fragment.getResources().getColor(R.color.yellow_4));
                        kanaTextView.setBackgroundResource(R.color.yellow_1);
                        pronunciationTextView.setTextColor(fragment.getResources().getColor(R.color.yellow_3));
                        pronunciationTextView.setBackgroundResource(R.color.yellow_2);
                    }
                }
            }
        }
        return rowView;
    }
}
