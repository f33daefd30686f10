package com.zenvonor.ljp.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.ExplainFragment;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

/**
 * What several activities share: the second area (tests, results, the kana drawing) that Back
 * closes, the toolbar's home button, the romaji switch, the explanation page and the page test.
 */
final class ActivityHelper {

  private ActivityHelper() {
  }

  /**
   * Tests and results are added to the second area without back stack, so Back removes them here.
   * Returns false when the second area is not showing.
   */
  static boolean closeSecondArea(FragmentActivity activity, View firstContent, View secondContent) {
    if (secondContent.getVisibility() != View.VISIBLE) {
      return false;
    }
    FragmentManager manager = activity.getSupportFragmentManager();
    Fragment fragment = manager.findFragmentById(R.id.second_content_frame);
    if (fragment != null) {
      manager.beginTransaction().remove(fragment).commit();
    }
    secondContent.setVisibility(View.GONE);
    firstContent.setVisibility(View.VISIBLE);
    activity.invalidateOptionsMenu();
    return true;
  }

  /**
   * The toolbar's home button acts as Back.
   */
  static boolean onHomeItem(Activity activity, MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      activity.onBackPressed();
      return true;
    }
    return false;
  }

  /**
   * Flips the "show romaji" preference that the list and result adapters read.
   */
  static void toggleRomaji(Context context) {
    SharedPreferences sp = context.getSharedPreferences("ljp", Context.MODE_PRIVATE);
    sp.edit().putBoolean("show romaji", !sp.getBoolean("show romaji", false)).apply();
  }

  /**
   * Shows the explain_<key> string in the container; Back returns to what was there.
   */
  static void showExplanation(FragmentActivity activity, int containerId, String key) {
    ExplainFragment fragment = new ExplainFragment();
    Bundle args = new Bundle();
    args.putString("explain_content", key);
    fragment.setArguments(args);
    FragmentTransactions.addFragment(activity.getSupportFragmentManager().beginTransaction(),
        containerId, fragment, true).addToBackStack(null).commit();
  }

  /**
   * The menu's "do test": tests the words of the page shown, in the second area.
   */
  static VocabTestFragment startPageTest(FragmentActivity activity, VocabPageFragment page,
                     QuizListener listener, View firstContent, View secondContent) {
    VocabTestFragment fragment = new VocabTestFragment();
    Bundle args = new Bundle();
    // A copy, because the test shuffles its list and the page keeps its rows in order.
    args.putSerializable("dataSources", new ArrayList(page.getItems()));
    fragment.setArguments(args);
    fragment.setQuizListener(listener);
    FragmentTransactions.addFragment(activity.getSupportFragmentManager(),
        R.id.second_content_frame, fragment, true);
    secondContent.setVisibility(View.VISIBLE);
    firstContent.setVisibility(View.GONE);
    activity.invalidateOptionsMenu();
    return fragment;
  }

  /**
   * While a test or its results show, the page behind them offers no test; results offer romaji.
   */
  static void prepareVocabMenu(Menu menu, View secondContent, Fragment resultFragment) {
    if (secondContent.getVisibility() == View.VISIBLE) {
      menu.findItem(R.id.do_test).setVisible(false);
      menu.findItem(R.id.romaji).setVisible(resultFragment != null && resultFragment.isAdded());
    }
  }
}
