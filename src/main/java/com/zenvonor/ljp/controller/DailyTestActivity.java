/*
 * Hosts the daily-expression test. A DailyTestFragment goes into the first frame of the two-frame
 * layout, and a DailyTestResultListener built on this activity is handed to it to receive the
 * test's outcome. Loading the interstitial starts only after that fragment's transaction is
 * committed. The toolbar's home button is routed through ActivityHelper, so it behaves like Back.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.MenuItem;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.DailyResultFragment;
import com.zenvonor.ljp.ui.DailyTestFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * The daily-expression test; its results replace it.
 */
public class DailyTestActivity extends InterstitialActivity {

    DailyResultFragment resultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments start fresh: their listeners are not kept across a recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_two_frames);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_daily_expression_test),
                getString(R.string.title_detail_daily_expression_test));

        DailyTestFragment testFragment = new DailyTestFragment();
        // The listener is set before the commit, so the fragment has it from its first moment.
        testFragment.setQuizListener(new DailyTestResultListener(this));
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, testFragment).commit();
        loadInterstitial();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For any item other than home, ActivityHelper returns false and the superclass handles
        // it.
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }
}
