/*
 * Routes a tap on the category menu: the last entry with no recorded mistakes goes to the empty
 * listener, and every other tap passes its position to the item listener.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final CategoryListFragment fragment;


    CategoryItemClickListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // mistakeCount is the value the adapter stored when it last bound the last row.
        if (position == fragment.menuItems.length - 1 && fragment.mistakeCount == 0) {
            fragment.emptyListener.onEmpty();
        } else {
            fragment.itemListener.onItemSelected(position);
        }
    }
}
