/*
 * Builds the rows of the category menu. Each position gets one of three row layouts and its label.
 * The last row also gets the row count of the mistake_vocab table, which is written back to the
 * fragment's mistakeCount so the click listener can tell whether mistake review has anything to
 * show. The adapter keeps only the fragment, context and label array it was given.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.constant.Defaults;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.app.ProLockHelper;
import com.zenvonor.ljp.app.UserDataDatabase;

public class CategoryAdapter extends BaseAdapter {
    final CategoryListFragment fragment;
    private Context context;
    private String[] labels;

    public CategoryAdapter(CategoryListFragment fragment, Context context, String[] labels) {
        this.fragment = fragment;
        this.context = context;
        this.labels = labels;
    }


    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and id 0; the click listener works only with the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        TextView detail_text;
        TextView text;

        // A new row is inflated on every call and convertView is never reused, so each position
        // can get a different layout. In a simplified Chinese locale, position 5 gets an empty row
        // with no text set; in the fragment's menu that position is JLPT N1.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (position == 5 && LocaleUtil.isSimplifiedChineseLocale()) {
            rowView = inflater.inflate(R.layout.customize_lv_empty, parent, false);
        } else if (!Defaults.defaultFlag && labels[position].equals("JLPT N1")) {
            // When Defaults.defaultFlag is false, the JLPT N1 label gets the locked row from
            // ProLockHelper instead of the normal one.
            rowView = ProLockHelper.inflateLockedView(inflater, 0);
        } else {
            rowView = inflater.inflate(R.layout.customize_lv_simple_nav, parent, false);
        }

        if (!(position == 5 && LocaleUtil.isSimplifiedChineseLocale())) {
            detail_text = (TextView) rowView.findViewById(R.id.tv_detail);
            if (position == labels.length - 1) { //show mistake number for the last button
                // The count is re-queried each time the last row is bound, so notifyDataSetChanged
                // refreshes it. A null cursor leaves it at 0.
                UserDataDatabase db = new UserDataDatabase(fragment.getActivity(), "mistake");
                db.open();
                Cursor cursor = db.query("mistake_vocab", new String[]{"_id"}, null, null, null, null, null, null);
                fragment.mistakeCount = 0;
                if (cursor != null) {
                    fragment.mistakeCount = cursor.getCount();
                    cursor.close();
                }
                detail_text.setText(String.valueOf(fragment.mistakeCount));
                db.close();
            }


            text = (TextView) rowView.findViewById(R.id.tv_title);
            text.setText(labels[position]);
        }
        return rowView;
    }
}
