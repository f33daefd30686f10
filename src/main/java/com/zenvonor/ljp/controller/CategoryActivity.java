package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.VocabListFragment;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * Category vocabulary: the categories and a category's page go back-stacked into the first area;
 * tests and results show in the second area.
 */
public class CategoryActivity extends InterstitialActivity {

  VocabPageFragment pageFragment;
  VocabTestFragment vocabTestFragment;
  VocabTestResultFragment resultFragment;
  View firstContent;
  View secondContent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Fragments start fresh: their listeners are not kept across a recreation.
    super.onCreate(null);
    setContentView(R.layout.activity_two_frames);
    ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_category),
        getString(R.string.title_detail_category));
    firstContent = findViewById(R.id.content_frame);
    secondContent = findViewById(R.id.second_content_frame);

    VocabListFragment listFragment = new VocabListFragment();
    Bundle args = new Bundle();
    args.putString("table", "category_vocab");
    listFragment.setArguments(args);
    listFragment.setVocabSelectListener(new CategoryPageListener(this));
    getSupportFragmentManager().beginTransaction().add(R.id.content_frame, listFragment).commit();
    loadInterstitial();
  }

  /**
   * The title tells whether a test shows.
   */
  void refreshActionBar() {
    boolean testing = secondContent.getVisibility() == View.VISIBLE;
    g().a(getString(testing ? R.string.title_activity_vocabulary_test : R.string.title_activity_category));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.vocab, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    ActivityHelper.prepareVocabMenu(menu, secondContent, resultFragment);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.do_test:
        vocabTestFragment = ActivityHelper.startPageTest(this, pageFragment,
            new CategoryTestResultListener(this), firstContent, secondContent);
        refreshActionBar();
        return true;
      case R.id.romaji:
        ActivityHelper.toggleRomaji(this);
        if (pageFragment != null) {
          pageFragment.refresh();
        }
        if (resultFragment != null) {
          resultFragment.refresh();
        }
        return true;
    }
    return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    if (ActivityHelper.closeSecondArea(this, firstContent, secondContent)) {
      refreshActionBar();
      if (pageFragment != null) {
        pageFragment.refresh();
      }
    } else {
      super.onBackPressed();
    }
  }
}
