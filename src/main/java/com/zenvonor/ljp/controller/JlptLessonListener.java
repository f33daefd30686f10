/*
 * Handles a choice from a JLPT level's lesson list and reaches the activity through the level
 * listener that created it. Entry 0 runs a random test of that level in the second frame, and its
 * results go to JlptRandomResultListener. Any other entry opens a word page in the main frame, and
 * tapped words open details through JlptVocabWordListener.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.ljp.ui.VocabPageSelectListener;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.quiz.QuizListener;

class JlptLessonListener implements VocabPageSelectListener{

    final JlptLevelListener parent;

    JlptLessonListener(JlptLevelListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPageSelected(int page, int level) {
        // A random test keeps the level, as in JlptVocabTestListener.
        if(page == 0) {
            QuizListener listener = new JlptRandomResultListener(this);
            parent.activity.vocabTestFragment = new VocabTestFragment();
            Bundle args = new Bundle();
            args.putString("table", "jlpt");
            args.putBoolean("random", Boolean.TRUE);
            args.putInt("level", level);
            parent.activity.vocabTestFragment.setArguments(args);
            parent.activity.vocabTestFragment.setQuizListener(listener);
            FragmentTransactions.replaceFragment(parent.activity.getSupportFragmentManager(),
                    R.id.second_content_frame, parent.activity.vocabTestFragment, true);

            // The test becomes visible only when the second frame is shown and the first is
            // hidden.
            parent.activity.secondContent.setVisibility(View.VISIBLE);
            parent.activity.firstContent.setVisibility(View.GONE);

            parent.activity.invalidateOptionsMenu();
            parent.activity.refreshActionBar();

        } else {

            parent.activity.pageFragment = new VocabPageFragment();
            Bundle args = new Bundle();
            // The type is 1 here and 0 in CategoryPageListener, and the page fragment gets the
            // level as well.
            args.putInt("type", 1);
            args.putInt("level", level);
            // Pages below the random entry are zero-based, so page 1 opens index 0.
            args.putInt("page index", page - 1);
            parent.activity.pageFragment.setArguments(args);

            parent.activity.pageFragment.setClickListener(new JlptVocabWordListener(this));
            // Going on the back stack lets Back return to the lesson list.
            FragmentTransactions.replaceFragment(parent.activity.getSupportFragmentManager().beginTransaction(),
                    R.id.content_frame, parent.activity.pageFragment, true).addToBackStack(null).commit();

            parent.activity.invalidateOptionsMenu();
        }
    }
}
