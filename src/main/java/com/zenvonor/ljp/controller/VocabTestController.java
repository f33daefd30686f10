/*
 * Turns taps on the test-centre rows into screens: a lesson list in the first frame, or the
 * mistake test straight in the second. Each tap makes one VocabTestResultListener that is handed
 * to the lesson list through CategoryVocabLessonListener or JlptVocabTestListener, or set directly
 * on the mistake test. onEmpty shows a plain alert with an OK button.
 */
package com.zenvonor.ljp.controller;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.app.ProLockHelper;
import com.zenvonor.ljp.constant.Defaults;
import com.zenvonor.ljp.ui.EmptyListener;
import com.zenvonor.ljp.ui.ItemSelectListener;
import com.zenvonor.ljp.ui.VocabListFragment;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.quiz.QuizListener;

/**
 * Rows of the test centre: 0 the category lessons, 1 to 5 the lessons of JLPT N5 to N1, 6 the test
 * of the recorded mistakes (with none recorded, onEmpty).
 */
class VocabTestController implements ItemSelectListener, EmptyListener {

    final VocabTestActivity activity;

    VocabTestController(VocabTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // One listener per tap, shared by whatever test this row leads to; it is given this
        // controller.
        QuizListener listener = new VocabTestResultListener(this);
        if (position == 0) {
            VocabListFragment fragment = new VocabListFragment();
            Bundle args = new Bundle();
            args.putString("table", "category_vocab");
            fragment.setArguments(args);
            fragment.setVocabSelectListener(new CategoryVocabLessonListener(activity, listener));
            showLessons(fragment);

        } else if (position <= 5) {
            // N1 is an empty row in Simplified Chinese, and locked without the flag.
            if (position == 5 && LocaleUtil.isSimplifiedChineseLocale()) {
                return;
            }
            // Reached only outside Simplified Chinese, since the check above returns first;
            // without Defaults.defaultFlag the upgrade dialog shows instead of the lessons.
            if (position == 5 && !Defaults.defaultFlag) {
                ProLockHelper.showUpgradeDialog(activity);
                return;
            }
            VocabListFragment fragment = new VocabListFragment();
            Bundle args = new Bundle();
            args.putString("table", "jlpt");
            // Row 1 is N5, row 5 is N1.
            args.putInt("level", 6 - position);
            fragment.setArguments(args);
            fragment.setPageSelectListener(new JlptVocabTestListener(activity, listener));
            showLessons(fragment);

        } else {
            // Every position above 5 lands here; the test reads the mistake table itself, and the
            // activity's field is set so the activity holds the open test.
            activity.vocabTestFragment = new VocabTestFragment();
            Bundle args = new Bundle();
            args.putString("table", "mistake_vocab");
            activity.vocabTestFragment.setArguments(args);
            activity.vocabTestFragment.setQuizListener(listener);
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(),
                    R.id.second_content_frame, activity.vocabTestFragment, true);
            // Second frame shown and first hidden, the state VocabTestActivity.onBackPressed later
            // passes to ActivityHelper.closeSecondArea.
            activity.secondContent.setVisibility(View.VISIBLE);
            activity.firstContent.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the test-centre list in the first frame with the chosen lesson list.
     */
    private void showLessons(VocabListFragment fragment) {
        // Back-stacked so Back returns to the test centre.
        FragmentTransactions.replaceFragment(activity.getSupportFragmentManager().beginTransaction(),
                R.id.content_frame, fragment, true).addToBackStack(null).commit();
    }

    @Override
    public void onEmpty() {
        // The null positive listener lets OK simply dismiss the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.alert)
                .setMessage(R.string.activity_vocab_no_mistake_vocab_dialog)
                .setPositiveButton(R.string.common_ok, null).create().show();
    }
}
