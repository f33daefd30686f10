package com.zenvonor.ljp.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.DailyVocabFragment;
import com.zenvonor.ljp.ui.ExplainFragment;


/**
 * What several activities share: the second area (tests, results, the kana drawing) that Back
 * closes, the toolbar's home button, the romaji switch, the explanation page and the page test.
 */
final class ActivityHelper {

    /**
     * Static helpers only; never instantiated.
     */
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
        // The frame may already be empty; then only the views are switched.
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
        secondContent.setVisibility(View.GONE);
        firstContent.setVisibility(View.VISIBLE);
        // The menu is prepared again, now for the first area.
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
     * The number and time lists' menu: romaji refreshes the list, info opens the explanation.
     */
    static boolean onDailyItem(FragmentActivity activity, MenuItem item, String explainKey) {
        switch (item.getItemId()) {
            case R.id.romaji:
                // The preference is flipped before the refresh, so the list reads the new value.
                toggleRomaji(activity);
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                // Only a DailyVocabFragment can refresh; any other page in content_frame, such as
                // an explanation, is left as it is.
                if (fragment instanceof DailyVocabFragment) {
                    ((DailyVocabFragment) fragment).refresh();
                }
                return true;
            case R.id.info:
                showExplanation(activity, R.id.content_frame, explainKey);
                return true;
        }
        // Any other item, including home, falls through to onHomeItem.
        return onHomeItem(activity, item);
    }

    /**
     * Flips the "show romaji" preference that the list and result adapters read.
     */
    static void toggleRomaji(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ljp", Context.MODE_PRIVATE);
        // A missing key counts as false, so the first toggle turns romaji on.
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
        // addToBackStack is what lets Back bring back the fragment the explanation replaced in the
        // container.
        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager().beginTransaction(),
                containerId, fragment, true).addToBackStack(null).commit();
    }
}
