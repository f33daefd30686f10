package com.zenvonor.ljp.controller;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.InterstitialActivity;
import com.zenvonor.quiz.QuizListener;

/**
 * What the JLPT, category and favourite screens share: a page of words in the first area, its
 * test and results in the second, and the vocab menu (test, romaji, info).
 */
abstract class VocabHostActivity extends InterstitialActivity {

  VocabPageFragment pageFragment;
  VocabTestFragment vocabTestFragment;
  VocabTestResultFragment resultFragment;
  View firstContent;
  View secondContent;

  /**
   * Receives the results of the page's "do test".
   */
  abstract QuizListener pageTestListener();

  /**
   * The title tells whether a test shows.
   */
  void refreshActionBar() {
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
        vocabTestFragment = ActivityHelper.startPageTest(this, pageFragment, pageTestListener(),
            firstContent, secondContent);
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

  /**
   * Closes the test or results and shows the page again; false when none shows.
   */
  boolean closeTest() {
    if (!ActivityHelper.closeSecondArea(this, firstContent, secondContent)) {
      return false;
    }
    refreshActionBar();
    if (pageFragment != null) {
      pageFragment.refresh();
    }
    return true;
  }

  @Override
  public void onBackPressed() {
    if (!closeTest()) {
      super.onBackPressed();
    }
  }
}
