/*
 * Installs the activity's R.id.toolbar view as its support action bar, sets the title and,
 * optionally, the subtitle, and turns on the home-as-up button.
 */
package com.zenvonor.ljp.app;

import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;

import com.zenvonor.baljperer.R;

public class ToolbarHelper {
	public static void setToolbarTitleRes(ActionBarActivity activity,
            int titleRes) {
        setToolbarTitle(activity, activity.getString(titleRes));
    }
	
	public static void setToolbarTitle(ActionBarActivity activity, String title) {
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // getSupportActionBar below returns the bar backed by this toolbar only after this call.
        activity.setSupportActionBar(toolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        configureActionBar(actionBar);
        actionBar.setTitle(title);
    }
	
	public static void setToolbarTitleAndSubtitle(ActionBarActivity activity, 
			String title, String subtitle) {
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setSubtitle(subtitle);
        // Configuring after the titles gives the same result as the order in setToolbarTitle,
        // since the calls touch separate settings.
        configureActionBar(actionBar);
    }
	
	private static void configureActionBar(ActionBar actionBar) {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
