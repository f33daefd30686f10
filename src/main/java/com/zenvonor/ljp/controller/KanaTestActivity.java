/*
 * Lists the kana tests in the first frame of the two-frame layout. The list fragment is wired to a
 * KanaTestMethodListener and a KanaNoMistakeListener, both built on this activity. Back goes
 * through ActivityHelper.closeSecondArea, which removes whatever fragment fills the second frame
 * and shows the list again. After that the list reloads and the list's title returns. When the
 * second area is hidden, Back leaves as usual.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.KanaListenTestFragment;
import com.zenvonor.ljp.ui.KanaPronounceTestFragment;
import com.zenvonor.ljp.ui.KanaTestListFragment;
import com.zenvonor.ljp.ui.KanaTestResultFragment;
import com.zenvonor.quiz.AdFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * The list of kana tests; a test and its results show in the second area.
 */
public class KanaTestActivity extends InterstitialActivity {

    KanaPronounceTestFragment pronounceFragment;
    KanaListenTestFragment listenFragment;
    KanaTestResultFragment resultFragment;
    AdFragment adFragment;
    View firstContent;
    View secondContent;
    private KanaTestListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments start fresh: their listeners are not kept across a recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_two_frames);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_kana_test_list),
                getString(R.string.title_detail_kana_test_list));
        // Both frames are kept because closeSecondArea swaps their visibility.
        firstContent = findViewById(R.id.content_frame);
        secondContent = findViewById(R.id.second_content_frame);

        listFragment = new KanaTestListFragment();
        listFragment.setModeListener(new KanaTestMethodListener(this));
        listFragment.setNoWrongAnswersListener(new KanaNoMistakeListener(this));
        // The list is added without back stack, so Back while it shows finishes the activity.
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, listFragment).commit();
        loadInterstitial();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (ActivityHelper.closeSecondArea(this, firstContent, secondContent)) {
            // A test changes the mistake counts.
            listFragment.refreshList();
            // Once a test or its results close, the toolbar shows the list's name again.
            getSupportActionBar().setTitle(getString(R.string.title_activity_kana_test_list));
        } else {
            super.onBackPressed();
        }
    }
}
