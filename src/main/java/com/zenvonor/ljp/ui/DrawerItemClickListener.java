/*
 * Forwards a tap on a drawer row to NavigationDrawerFragment.selectItem with the row position.
 * That call updates the highlight, closes the drawer and notifies the activity.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final NavigationDrawerFragment fragment;

    DrawerItemClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.selectItem(position);
    }
}
