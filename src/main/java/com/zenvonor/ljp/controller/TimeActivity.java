/*
 * Shows the time vocabulary list in the single frame: a DailyVocabFragment given type 3, placed
 * once, under the daily menu whose items ActivityHelper handles with the key "time".
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.DailyVocabFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * The list of the twelve times.
 */
public class TimeActivity extends InterstitialActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_frame);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_time_list),
                getString(R.string.title_detail_time_list));

        // Skipped after a recreation, when the support fragment manager has already restored the
        // list; adding again would stack a second list in the frame.
        if (savedInstanceState == null) {
            DailyVocabFragment listFragment = new DailyVocabFragment();
            Bundle args = new Bundle();
            // The fragment reads its kind from the "type" argument; this screen passes 3.
            args.putInt("type", 3);
            listFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, listFragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.daily, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActivityHelper.onDailyItem(this, item, "time") || super.onOptionsItemSelected(item);
    }
}
