package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.VocabDetailFragment;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * The starred words; a word's detail replaces the list, tests and results show in the second area.
 */
public class FavoriteVocabActivity extends InterstitialActivity {

  boolean favoritesEmpty;
  VocabPageFragment pageFragment;
  VocabDetailFragment vocabDetailFragment;
  VocabTestFragment vocabTestFragment;
  VocabTestResultFragment resultFragment;
  View firstContent;
  View secondContent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Fragments start fresh: their listeners are not kept across a recreation.
    super.onCreate(null);
    setContentView(R.layout.activity_two_frames);
    ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_favorite),
        getString(R.string.title_detail_favorite));
    firstContent = findViewById(R.id.content_frame);
    secondContent = findViewById(R.id.second_content_frame);
    showFavorites();
    loadInterstitial();
  }

  /**
   * A new list, so stars changed on a word's detail show.
   */
  private void showFavorites() {
    favoritesEmpty = false;
    pageFragment = new VocabPageFragment();
    Bundle args = new Bundle();
    args.putInt("type", 2);
    pageFragment.setArguments(args);
    pageFragment.setEmptyListener(new FavoriteMenuListener(this));
    pageFragment.setClickListener(new FavoriteVocabWordListener(this));
    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, pageFragment).commit();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.vocab, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    if (favoritesEmpty) {
      menu.findItem(R.id.do_test).setVisible(false);
      menu.findItem(R.id.romaji).setVisible(false);
    }
    ActivityHelper.prepareVocabMenu(menu, secondContent, resultFragment);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.do_test:
        vocabTestFragment = ActivityHelper.startPageTest(this, pageFragment,
            new FavoriteTestResultListener(this), firstContent, secondContent);
        return true;
      case R.id.romaji:
        ActivityHelper.toggleRomaji(this);
        pageFragment.refresh();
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
      pageFragment.refresh();
    } else if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof VocabDetailFragment) {
      // The detail replaced the list without back stack.
      showFavorites();
    } else {
      super.onBackPressed();
    }
  }
}
