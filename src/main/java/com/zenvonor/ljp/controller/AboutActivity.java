package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.MenuItem;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.BuyNowListener;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.ui.AboutFragment;
import com.zenvonor.ljp.ui.ExplanationSelectListener;
import com.zenvonor.ljp.ui.RatingCallback;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * About rows: the description opens its explanation, the e-mail row the feedback mail
 * (EmailFeedbackListener), the rating row the store page of the package it is given.
 */
public class AboutActivity extends InterstitialActivity implements ExplanationSelectListener, RatingCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments start fresh: their listeners are not kept across a recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_one_frame);
        ToolbarHelper.setToolbarTitleAndSubtitle(this, getString(R.string.title_activity_about),
                getString(R.string.title_detail_about));

        // The listeners are set on the new fragment before it is added, so each row has its
        // handler once shown.
        AboutFragment aboutFragment = new AboutFragment();
        aboutFragment.setExplanationListener(this);
        aboutFragment.setEmailCallback(new EmailFeedbackListener(this));
        aboutFragment.setRatingCallback(this);
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, aboutFragment).commit();
    }

    @Override
    public void onSelected(String key) {
        // The explanation replaces the About page in content_frame on the back stack, so Back
        // returns to it.
        ActivityHelper.showExplanation(this, R.id.content_frame, key);
    }

    @Override
    public void onValue(String packageName) {
        // Opens whichever package the rating row passes; a missing store app is only logged.
        BuyNowListener.openStorePage(this, packageName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as Back; other items go to the superclass.
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }
}
