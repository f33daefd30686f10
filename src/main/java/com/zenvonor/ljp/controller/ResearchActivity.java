/*
 * Loads the address carried as the intent's data into a WebView. The page's load progress is
 * reported through ResearchProgressClient, which is given this activity twice. The toolbar's home
 * button acts as Back.
 */
package com.zenvonor.ljp.controller;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * A web page, the address its intent carries as data; load progress goes through
 * ResearchProgressClient.
 */
public class ResearchActivity extends InterstitialActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.title_activity_research));

        WebView webView = (WebView) findViewById(R.id.webview);
        webView.setWebChromeClient(new ResearchProgressClient(this, this));
        // getDataString gives the data URI as text, or null when the intent carries none.
        String url = getIntent().getDataString();
        // Without data, nothing is loaded and the WebView stays empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActivityHelper.onHomeItem(this, item) || super.onOptionsItemSelected(item);
    }
}
