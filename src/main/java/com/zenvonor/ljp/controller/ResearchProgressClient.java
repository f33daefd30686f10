package com.zenvonor.ljp.controller;

import android.support.v7.app.ActionBarActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes WebView page-load progress to the progress bar of the activity's window.
 */
class ResearchProgressClient extends WebChromeClient {

        final ResearchActivity activity;
        final ActionBarActivity progressActivity;

        ResearchProgressClient(ResearchActivity activity,
                               ActionBarActivity progressActivity) {
            this.activity = activity;
            this.progressActivity = progressActivity;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // WebView reports 0-100; the bar takes 0-10000, so 50 gives 5000.
            progressActivity.setProgress(progress * 100);
        }

}
