package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.JlptFragment;
import com.zenvonor.ljp.ui.VocabDetailFragment;
import com.zenvonor.ljp.ui.VocabListFragment;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * JLPT vocabulary: levels, a level's pages, a page's words and a word's detail go back-stacked into
 * the first area; tests and results show in the second area.
 */
public class JLPTActivity extends InterstitialActivity {

  VocabListFragment vocabListFragment;
  VocabPageFragment pageFragment;
  VocabTestFragment vocabTestFragment;
  VocabTestResultFragment resultFragment;
  VocabDetailFragment vocabDetailFragment;
  View firstContent;
  View secondContent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Fragments start fresh: their listeners are not kept across a recreation.
    super.onCreate(null);
    setContentView(R.layout.activity_two_frames);
    ToolbarHelper.setToolbarTitleAndSubtitle(this, "JLPT", getString(R.string.title_detail_jlpt));
    firstContent = findViewById(R.id.content_frame);
    secondContent = findViewById(R.id.second_content_frame);

    JlptFragment levelFragment = new JlptFragment();
    levelFragment.setJlptListener(new JlptLevelListener(this));
    getSupportFragmentManager().beginTransaction().add(R.id.content_frame, levelFragment).commit();
    loadInterstitial();
  }

  /**
   * The title tells whether a test shows.
   */
  void refreshActionBar() {
    boolean testing = secondContent.getVisibility() == View.VISIBLE;
    g().a(testing ? getString(R.string.title_activity_vocabulary_test) : "JLPT");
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
            new JlptTestResultListener(this), firstContent, secondContent);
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
      case R.id.info:
        ActivityHelper.showExplanation(this, R.id.content_frame, "example_copyright");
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
