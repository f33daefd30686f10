package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.ui.VocabPageFragment;
import com.zenvonor.ljp.ui.VocabTestFragment;
import com.zenvonor.ljp.ui.VocabTestResultFragment;
import com.zenvonor.quiz.InterstitialActivity;
import com.zenvonor.quiz.QuizListener;

import java.util.ArrayList;

/**
 * What the JLPT, category and favourite screens share: a page of words in the first area, its
 * test and results in the second, and the vocab menu (test, romaji, info).
 */
abstract class VocabHostActivity extends InterstitialActivity {

    /**
     * The subclass fills these. secondContent must be set before the menu is prepared, because
     * onPrepareOptionsMenu reads it without a null check.
     */
    VocabPageFragment pageFragment;
    VocabTestFragment vocabTestFragment;
    VocabTestResultFragment resultFragment;
    View firstContent;
    View secondContent;

    /**
     * Receives the results of the page's "do test".
     */
    abstract QuizListener pageTestListener();

    /**
     * The title tells whether a test shows.
     */
    void refreshActionBar() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vocab, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * While a test or its results show, the page behind them offers no test; results offer romaji.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is only changed while the second area shows.
        if (secondContent.getVisibility() == View.VISIBLE) {
            menu.findItem(R.id.do_test).setVisible(false);
            // Romaji shows only once the result fragment is added; during the test itself it stays
            // hidden.
            menu.findItem(R.id.romaji).setVisible(resultFragment != null && resultFragment.isAdded());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.do_test:
                // Needs pageFragment set, because its items are read without a null check.
                startPageTest();
                return true;
            case R.id.romaji:
                // Both lists redraw after the toggle, so each shows the new setting.
                ActivityHelper.toggleRomaji(this);
                if (pageFragment != null) {
                    pageFragment.refresh();
                }
                if (resultFragment != null) {
                    resultFragment.refresh();
                }
                return true;
            case R.id.info:
                ActivityHelper.showExplanation(this, R.id.content_frame, "example_copyright");
                return true;
        }
        // Items not handled above: home first, then the default.
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }

    /**
     * The menu's "do test": tests the words of the page shown, in the second area.
     */
    private void startPageTest() {
        // A new fragment each time, so no earlier test state carries over.
        vocabTestFragment = new VocabTestFragment();
        Bundle args = new Bundle();
        // A copy, because the test shuffles its list and the page keeps its rows in order.
        args.putSerializable("dataSources", new ArrayList(pageFragment.getItems()));
        vocabTestFragment.setArguments(args);
        // The listener is not kept in the arguments, so it is set on every new fragment.
        vocabTestFragment.setQuizListener(pageTestListener());
        FragmentTransactions.replaceFragment(getSupportFragmentManager(), R.id.second_content_frame,
                vocabTestFragment, true);
        // The test replaces the page on screen; closeSecondArea reverses this.
        secondContent.setVisibility(View.VISIBLE);
        firstContent.setVisibility(View.GONE);
        // Runs onPrepareOptionsMenu again so "do test" hides while the test shows.
        invalidateOptionsMenu();
        refreshActionBar();
    }

    /**
     * Closes the test or results and shows the page again; false when none shows.
     */
    boolean closeTest() {
        if (!ActivityHelper.closeSecondArea(this, firstContent, secondContent)) {
            return false;
        }
        refreshActionBar();
        if (pageFragment != null) {
            // The page redraws once it is visible again.
            pageFragment.refresh();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes a test or its results; only with none showing does it leave the
        // screen.
        if (!closeTest()) {
            super.onBackPressed();
        }
    }
}
