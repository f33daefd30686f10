package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.widget.TabHost;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.constant.Constants;
import com.zenvonor.ljp.ui.DailyVocabFragment;

/**
 * Switches between the day, month and week tabs, reusing each tab's fragment instead of creating
 * a new one every time.
 */
class DateTabChangeListener implements TabHost.OnTabChangeListener {

    final DateActivity activity;

    DateTabChangeListener(DateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.showProgress();

        android.support.v4.app.FragmentManager fm = activity.getSupportFragmentManager();
        // An open explanation is left first, so only the chosen tab's list shows.
        fm.popBackStackImmediate();

        // The cache is rebuilt from fragments found by tag whenever it doesn't hold one entry per
        // date tab key, for example after the activity is recreated; lookups may store null.
        if (activity.dailyFragments.size() != Constants.dateTabKeys.length) {
            activity.dailyFragments.clear();
            for (int i = 0; i < Constants.dateTabKeys.length; i++) {
                String key = Constants.dateTabKeys[i];
                DailyVocabFragment fragment = (DailyVocabFragment) fm.findFragmentByTag(key);
                activity.dailyFragments.put(key, fragment);
            }
        }

        /* hide every fragment that is currently active */
        activity.transaction = fm.beginTransaction();
        // Every active fragment is hidden first, so only the selected tab's fragment ends up
        // visible.
        for (DailyVocabFragment fragment : activity.dailyFragments.values()) {
            if (FragmentTransactions.isFragmentActive(fragment)) {
                activity.transaction.detach(fragment);
            }
        }

        DailyVocabFragment fragment = activity.dailyFragments.get(tabId);
        if (fragment != null) {
            activity.transaction.attach(fragment);

        } else {
            fragment = new DailyVocabFragment();
            Bundle args = new Bundle();
            args.putInt("type", 2);
            args.putString("name", tabId);
            fragment.setArguments(args);
            activity.transaction.add(R.id.realtabcontent, fragment, tabId);
            activity.dailyFragments.put(tabId, fragment);
        }

        // The commit happens only after all hide, show and add steps are queued, so they apply
        // together.
        activity.transaction.commit();
        activity.hideProgress();
    }
}
