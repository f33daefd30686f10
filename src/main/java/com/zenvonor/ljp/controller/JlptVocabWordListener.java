/*
 * Shows a detail fragment for a tapped JLPT word in the main frame, reaching the activity through
 * the lesson listener and its level listener.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.data.PageInfo;
import com.zenvonor.ljp.ui.VocabClickListener;
import com.zenvonor.ljp.ui.VocabDetailFragment;

class JlptVocabWordListener implements VocabClickListener {

    final JlptLessonListener parent;

    JlptVocabWordListener(JlptLessonListener parent) {
        this.parent = parent;
    }

    @Override
    public void onVocabClick(int index, PageInfo word) {
        parent.parent.activity.vocabDetailFragment = new VocabDetailFragment();
            Bundle args = new Bundle();
            // Only the word goes into the arguments; the index parameter is not passed on.
            args.putSerializable("vocab word", word);
        parent.parent.activity.vocabDetailFragment.setArguments(args);
            // The back stack entry lets Back return to the word page.
            FragmentTransactions.replaceFragment(parent.parent.activity.getSupportFragmentManager().beginTransaction(),
                    R.id.content_frame, parent.parent.activity.vocabDetailFragment, true).addToBackStack(null).commit();
    }
}
