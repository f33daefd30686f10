/*
 * Shows day, month and week lists as tabs of a TabHost, with one tab per key in
 * Constants.dateTabKeys, labelled in the same order. DateTabChangeListener is registered before
 * any tab exists and is given this activity; it fills the tab content. The options menu works on
 * the shared state. Romaji flips the preference and redraws every cached list in dailyFragments.
 * Info opens the explanation named by the current tab tag, which is hidden on the week tab.
 * showProgress and hideProgress keep one ProgressDialog reference between them.
 */
package com.zenvonor.ljp.controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.TabViewFactory;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.constant.Constants;
import com.zenvonor.ljp.ui.DailyVocabFragment;
import com.zenvonor.quiz.InterstitialActivity;

import java.util.HashMap;

/**
 * Three tabs, day, month and week; DateTabChangeListener shows each tab's list in realtabcontent.
 */
public class DateActivity extends InterstitialActivity {

    /**
     * Lists keyed by string; values may be null, and the romaji branch skips those.
     */
    HashMap<String, DailyVocabFragment> dailyFragments = new HashMap<>();
    FragmentTransaction transaction;
    private TabHost tabHost;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_date_list),
                getString(R.string.title_detail_date_list));

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost looked up with findViewById needs setup() before addTab can be called.
        tabHost.setup();
        // Set before the tabs are added: the first tab added is selected and fills the content.
        tabHost.setOnTabChangedListener(new DateTabChangeListener(this));
        // The loop indexes both arrays with i, so this array needs at least as many entries as
        // Constants.dateTabKeys; key i gets label i.
        int[] labels = {R.string.activity_daily_day, R.string.activity_daily_month, R.string.activity_daily_week};
        for (int i = 0; i < Constants.dateTabKeys.length; i++) {
            // The key is the tab tag, which later serves as the explanation key and as the week
            // check in onPrepareOptionsMenu.
            tabHost.addTab(tabHost.newTabSpec(Constants.dateTabKeys[i]).setIndicator(getString(labels[i]))
                    .setContent(new TabViewFactory(this)));
        }
    }

    void showProgress() {
        // Each call replaces the stored dialog, so hideProgress dismisses the most recent one.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.alert_loading));
    }

    void hideProgress() {
        // Before any showProgress the field is null, and the call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.daily, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // There is an explanation for days and months only.
        menu.findItem(R.id.info).setVisible(!"week".equals(tabHost.getCurrentTabTag()));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.romaji:
                ActivityHelper.toggleRomaji(this);
                // The preference has just flipped; each list redraws so it reads the new value.
                for (DailyVocabFragment fragment : dailyFragments.values()) {
                    if (fragment != null) {
                        fragment.refresh();
                    }
                }
                return true;
            case R.id.info:
                // The tab tag is the key, so the explanation for the current tab replaces the tab
                // content, and Back returns to the list.
                ActivityHelper.showExplanation(this, R.id.realtabcontent, tabHost.getCurrentTabTag());
                return true;
        }
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }
}
