/*
 * Shows the settings screen under its toolbar title and subtitle, places the settings fragment
 * once, and hands the home item to ActivityHelper.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.MenuItem;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.SettingsFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * Hosts the settings, a framework PreferenceFragment (so the framework fragment manager).
 */
public class SettingsActivity extends InterstitialActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_frame);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_setting),
                getString(R.string.title_detail_setting));

        // After a recreation the fragment manager restores the fragment already in the frame, so a
        // new one is created only on a first start.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.content_frame, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When ActivityHelper.onHomeItem returns true the item is consumed; otherwise the
        // superclass decides.
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }
}
