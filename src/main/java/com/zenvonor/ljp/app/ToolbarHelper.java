package com.zenvonor.ljp.app;

import android.support.v7.app.a;
import android.support.v7.app.e;
import android.support.v7.widget.Toolbar;

import com.zenvonor.baljperer.R;

public class ToolbarHelper {
	public static void setToolbarTitleRes(e activity,
            int titleRes) {
        // Looks up the string resource and passes it to setToolbarTitle.
        setToolbarTitle(activity, activity.getString(titleRes));
    }
	
	public static void setToolbarTitle(e activity, String title) {
		// The layout must have a Toolbar with id toolbar.
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.a(toolbar);

        a actionBar = activity.g();
        // Here the bar is set up before the title; the subtitle variant does it after.
        configureActionBar(actionBar);
        actionBar.a(title);
    }
	
	public static void setToolbarTitleAndSubtitle(e activity, 
			String title, String subtitle) {
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.a(toolbar);

        a actionBar = activity.g();
        actionBar.a(title);
        actionBar.b(subtitle);
        configureActionBar(actionBar);
    }
	
	private static void configureActionBar(a actionBar) {
        actionBar.c(true);
        actionBar.a(true);
    }
}
