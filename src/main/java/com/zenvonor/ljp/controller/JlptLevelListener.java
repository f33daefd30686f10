/*
 * Opens the lesson list for a picked JLPT level, or shows the upgrade dialog for the locked index.
 * A single list fragment is kept on the activity and reused, and its lesson listener is set only
 * when the fragment is first made.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.app.ProLockHelper;
import com.zenvonor.ljp.constant.Defaults;
import com.zenvonor.ljp.ui.OnJlptSelectedListener;
import com.zenvonor.ljp.ui.VocabListFragment;

class JlptLevelListener implements OnJlptSelectedListener {

    final JLPTActivity activity;

    JlptLevelListener(JLPTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJlptSelected(int index) {
        // Index 4 stays locked unless Defaults.defaultFlag is set.
        if (! Defaults.defaultFlag && index == 4) {
            ProLockHelper.showUpgradeDialog(activity);

        } else {
            if (activity.vocabListFragment == null) {
                activity.vocabListFragment = new VocabListFragment();
                activity.vocabListFragment.setPageSelectListener(new JlptLessonListener(this));
            }
            Bundle args = new Bundle();
            // Indexes count down from level 5: index 0 gives level 5 and index 4 gives level 1.
            args.putSerializable("level", (5 - index));
            args.putSerializable("table", "jlpt");
            args.putSerializable("type", "vocabulary");
            activity.vocabListFragment.setArguments(args);
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager().beginTransaction(),
                    R.id.content_frame, activity.vocabListFragment, true).addToBackStack(null).commit();

            activity.invalidateOptionsMenu();
        }
    }
}
