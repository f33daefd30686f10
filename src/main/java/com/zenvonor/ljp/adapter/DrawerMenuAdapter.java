/*
 * Fills the rows of a drawer list from a string array, one row per element. setSelectedPosition
 * records the chosen row and triggers a redraw. getView then gives that row a green_2 background,
 * white_1 text and an icon whose name ends in _highlight, and gives every other row a white_1
 * background with gray_5 text.
 */
package com.zenvonor.ljp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.kana.DrawableHelper;
import com.zenvonor.ljp.app.ViewTagCache;

public class DrawerMenuAdapter extends BaseAdapter {

    private Context context;
    private String[] items;
    /**
     * A value of -1 means no row is selected. While it is -1, getView sets neither background nor
     * text colour and uses only the plain icon names.
     */
    private int selectedPosition;

    public DrawerMenuAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
        selectedPosition = -1;
    }

    /**
     * notifyDataSetChanged makes the attached list request its rows again, so both the previously
     * selected row and the new one are redrawn with the new colours.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.customize_lv_drawer, parent, false);
        }

        LinearLayout container = (LinearLayout) ViewTagCache.findCachedView(view, R.id.container);
        TextView textView = (TextView) ViewTagCache.findCachedView(view, R.id.tv_title);
        ImageView imageView = (ImageView) ViewTagCache.findCachedView(view, R.id.iv_bubble);
        String iconSuffix = "";
        if (selectedPosition > -1) {
            if (selectedPosition == position) {
                container.setBackgroundResource(R.color.green_2);
                textView.setTextColor(context.getResources().getColor(R.color.white_1));

                // With position 1 selected, for example, that row asks for
                // ic_home_calendar_highlight while every other row gets its plain icon name.
                iconSuffix = "_highlight";
            } else {
                container.setBackgroundResource(R.color.white_1);
                textView.setTextColor(context.getResources().getColor(R.color.gray_5));
            }
        }
        textView.setText(items[position]);
        SharedPreferences sharedPreferences = context.getSharedPreferences("ljp", Context.MODE_PRIVATE);

        // The download entry shows a bubble when an update is pending
        if (position == 3 && sharedPreferences.getBoolean("has update", false))
            imageView.setVisibility(View.VISIBLE);
        else
            imageView.setVisibility(View.GONE);

        // Icons are chosen only for positions 0 to 4; a row at any other position gets no
        // setDrawableByName call.
        switch (position) {
            case 0:
                setDrawableByName(textView, "ic_home_kana" + iconSuffix);
                break;
            case 1:
                setDrawableByName(textView, "ic_home_calendar" + iconSuffix);
                break;
            case 2:
                setDrawableByName(textView, "ic_home_book" + iconSuffix);
                break;
            case 3:
                setDrawableByName(textView, "ic_home_download" + iconSuffix);
                break;
            case 4:
                setDrawableByName(textView, "ic_home_more" + iconSuffix);
                break;
        }
        return view;
    }

    private void setDrawableByName(TextView textView, String name) {
        // Resources.getIdentifier reads the type from the drawable/ part of the name and returns 0
        // when no such drawable exists. The resulting id is passed as the first of four id
        // arguments, with 0 for the other three.
        int resId = context.getResources().getIdentifier("drawable/" + name, null, context.getPackageName());
        DrawableHelper.setDrawablesWithBounds(textView, resId, 0, 0, 0);
    }
}
