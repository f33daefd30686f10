/*
 * Gives every tab a new empty View built from the stored context, whatever the tab's tag, as the
 * content view that TabHost asks for.
 */
package com.zenvonor.ljp.app;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

public class TabViewFactory implements TabHost.TabContentFactory {
    private Context context;

    public TabViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public View createTabContent(String tag) {
        return new View(context);
    }
}
