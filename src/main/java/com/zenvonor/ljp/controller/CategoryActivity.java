package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.VocabListFragment;
import com.zenvonor.quiz.QuizListener;

/**
 * Category vocabulary: the categories and a category's page go back-stacked into the first area;
 * tests and results show in the second area.
 */
public class CategoryActivity extends VocabHostActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments start fresh: their listeners are not kept across a recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_two_frames);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_category),
                getString(R.string.title_detail_category));
        // These inherited fields must be set before any test opens, since refreshActionBar reads
        // secondContent.
        firstContent = findViewById(R.id.content_frame);
        secondContent = findViewById(R.id.second_content_frame);

        VocabListFragment listFragment = new VocabListFragment();
        Bundle args = new Bundle();
        // The list takes its rows from the "category_vocab" table.
        args.putString("table", "category_vocab");
        listFragment.setArguments(args);
        listFragment.setVocabSelectListener(new CategoryPageListener(this));
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, listFragment).commit();
        loadInterstitial();
    }

    @Override
    void refreshActionBar() {
        // A visible second area means a test or its results are showing, so the title switches.
        boolean testing = secondContent.getVisibility() == View.VISIBLE;
        getSupportActionBar().setTitle(getString(testing ? R.string.title_activity_vocabulary_test : R.string.title_activity_category));
    }

    @Override
    QuizListener pageTestListener() {
        // Results of a page test go to CategoryTestResultListener.
        return new CategoryTestResultListener(this);
    }
}
