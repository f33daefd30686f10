/*
 * Builds the vocabulary test centre: a category list in the first frame whose row taps and empty
 * callback go to a VocabTestController, which opens tests in the second frame and writes the
 * fragment and frame fields here. Back first closes the second frame and refreshes the list, and
 * leaves the screen only when nothing is open there.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.CategoryListFragment;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.AdFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * The vocabulary test centre: categories, JLPT levels and the mistake test (VocabTestController);
 * tests and results show in the second area.
 */
public class VocabTestActivity extends InterstitialActivity {

    /**
     * Set by VocabTestController when it opens the mistake test, not by this class.
     */
    VocabTestFragment vocabTestFragment;
    VocabTestResultFragment resultFragment;
    AdFragment adFragment;
    View firstContent;
    View secondContent;
    private CategoryListFragment categoryListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments start fresh: their listeners are not kept across a recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_two_frames);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_vocabulary_test_list),
                getString(R.string.title_detail_vocabulary_test_list));
        firstContent = findViewById(R.id.content_frame);
        secondContent = findViewById(R.id.second_content_frame);

        // The controller writes firstContent and secondContent's visibility, so both frame fields
        // are looked up before it is created and before any row can be tapped.
        VocabTestController controller = new VocabTestController(this);
        categoryListFragment = new CategoryListFragment();
        categoryListFragment.setItemListener(controller);
        categoryListFragment.setEmptyListener(controller);
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, categoryListFragment).commit();
        loadInterstitial();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (ActivityHelper.closeSecondArea(this, firstContent, secondContent)) {
            // A test changes the mistake count.
            categoryListFragment.refreshList();
        } else {
            super.onBackPressed();
        }
    }
}
