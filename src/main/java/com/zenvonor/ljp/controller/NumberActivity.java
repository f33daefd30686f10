/*
 * Shows the list of numbers in the first frame and the number converter in the second, both added
 * in one transaction. The daily menu is shared with the date screen. ActivityHelper.onDailyItem
 * handles it with the key "number". Romaji flips the preference and refreshes the
 * DailyVocabFragment in content_frame. Info shows the number explanation in that frame. Home acts
 * as Back.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.DailyVocabFragment;
import com.zenvonor.ljp.ui.NumberConverterFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * The number converter above the list of numbers.
 */
public class NumberActivity extends InterstitialActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state is passed on, so the fragment manager restores both fragments after a
        // recreation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_dialy_numbers),
                getString(R.string.title_detail_number_list));

        // Only on a first start; adding them again after restoration would stack duplicates in
        // both frames.
        if (savedInstanceState == null) {
            DailyVocabFragment listFragment = new DailyVocabFragment();
            Bundle args = new Bundle();
            args.putInt("type", 1);
            listFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, listFragment)
                    .add(R.id.second_content_frame, new NumberConverterFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.daily, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items onDailyItem does not know, including non-home items, fall to the superclass.
        return ActivityHelper.onDailyItem(this, item, "number") || super.onOptionsItemSelected(item);
    }
}
