package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.JlptFragment;
import com.zenvonor.ljp.ui.VocabDetailFragment;
import com.zenvonor.ljp.ui.VocabListFragment;
import com.zenvonor.quiz.QuizListener;

/**
 * JLPT vocabulary: levels, a level's pages, a page's words and a word's detail go back-stacked into
 * the first area; tests and results show in the second area.
 */
public class JLPTActivity extends VocabHostActivity {

    VocabListFragment vocabListFragment;
    VocabDetailFragment vocabDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments start fresh: their listeners are not kept across a recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_two_frames);
        // "JLPT" is a literal title here and in refreshActionBar.
        ToolbarHelper.setToolbarTitleAndSubtitle(this, "JLPT", getString(R.string.title_detail_jlpt));
        firstContent = findViewById(R.id.content_frame);
        secondContent = findViewById(R.id.second_content_frame);

        JlptFragment levelFragment = new JlptFragment();
        // The listener is set before the fragment is added.
        levelFragment.setJlptListener(new JlptLevelListener(this));
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, levelFragment).commit();
        loadInterstitial();
    }

    @Override
    void refreshActionBar() {
        // A visible second area means a test or its results are showing.
        boolean testing = secondContent.getVisibility() == View.VISIBLE;
        getSupportActionBar().setTitle(testing ? getString(R.string.title_activity_vocabulary_test) : "JLPT");
    }

    @Override
    QuizListener pageTestListener() {
        // Page tests report here; random tests use JlptRandomResultListener.
        return new JlptTestResultListener(this);
    }
}
