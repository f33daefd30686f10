/*
 * Covers the about screen and the research page. In the about list, row 1 must start a chooser
 * that wraps a mail intent to the support address, and row 3 a view intent for this package's
 * store page. Row 0 opens the app description, which Back takes away again. The research page must
 * load the address its intent carries and show the research title.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void rowsShowTheDescriptionMailTheAuthorAndOpenTheStorePage() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ListView rows = (ListView) activity.findViewById(R.id.list_view);

        shadowOf(rows).performItemClick(1);
        // getNextStartedActivity takes the recorded intents off one at a time, so each click's
        // intent is read right after that click.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is carried inside the chooser as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        shadowOf(rows).performItemClick(3);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());

        shadowOf(rows).performItemClick(0);
        // The description view only exists after idling; its text must equal the HTML string
        // resource converted to plain text.
        TestHost.idle();
        TextView explanation = (TextView) activity.findViewById(R.id.explain_text);
        assertEquals(Html.fromHtml(activity.getString(R.string.explain_app_description)).toString(),
                explanation.getText().toString());
        activity.onBackPressed();
        TestHost.idle();
        // After Back and idling, the description view must be gone from the hierarchy, so the
        // lookup gives null.
        assertEquals(null, activity.findViewById(R.id.explain_text));
    }

    @Test
    public void researchPageLoadsTheAddressItCarries() {
        // The address is only compared with what the WebView shadow records as last loaded.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:9/research"));
        ResearchActivity activity = Robolectric.buildActivity(ResearchActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:9/research", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.title_activity_research), activity.getTitle().toString());
    }
}
