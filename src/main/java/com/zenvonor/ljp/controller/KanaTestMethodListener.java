/*
 * Starts a kana test by the chosen method, pronounce or listen. It builds the matching test
 * fragment with the test type and method as arguments and gives it a result listener that points
 * back here. It then swaps the fragment into the second frame and sets the action bar title.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.KanaListenTestFragment;
import com.zenvonor.ljp.ui.KanaPronounceTestFragment;
import com.zenvonor.ljp.ui.TestModeListener;

class KanaTestMethodListener implements TestModeListener {

    final KanaTestActivity activity;

    KanaTestMethodListener(KanaTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startTest(String testType, String testMethod) {
        // The title stays null for any other method, so the check at the end keeps the current
        // title.
        String title = null;
        Bundle args = new Bundle();
        args.putString("test type", testType);
        args.putString("test method", testMethod);

        // testMethod must not be null, since equals is called on it; a value other than the two
        // names places no fragment.
        if (testMethod.equals("pronounce")) {
            activity.pronounceFragment = new KanaPronounceTestFragment();
            // The result listener holds this object so it can reach the activity when the test
            // ends.
            activity.pronounceFragment.setQuizListener(new KanaPronounceResultListener(this));
            activity.pronounceFragment.setArguments(args);
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                    R.id.second_content_frame, activity.pronounceFragment, true);
            title = activity.getResources().getString(R.string.title_activity_kana_pronounce);

        } else if (testMethod.equals("listen")) {
            activity.listenFragment = new KanaListenTestFragment();
            activity.listenFragment.setQuizListener(new KanaListenResultListener(this));
            activity.listenFragment.setArguments(args);
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                    R.id.second_content_frame, activity.listenFragment, true);
            title = activity.getResources().getString(R.string.title_activity_kana_listen);
        }

        // The frames swap even when no fragment was placed.
        activity.secondContent.setVisibility(View.VISIBLE);
        activity.firstContent.setVisibility(View.GONE);

        if(title != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }
}
