/*
 * Wraps one lazily created analytics Tracker, built from the global_tracker XML config, and sends
 * timing and event hits through it. Both send methods go through getTracker, so the first call of
 * either one creates the tracker.
 */
package com.zenvonor.ljp.app;

import android.content.Context;

import com.google.android.gms.analytics.EventBuilder;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.TimingBuilder;
import com.google.android.gms.analytics.Tracker;
import com.zenvonor.baljperer.R;

public class AnalyticsHelper {
    private static Tracker tracker;
    
    public static Tracker getTracker(Context context, String page) {
        // Only the first call builds the tracker and sets its screen name to page; later calls
        // return the same tracker unchanged, whatever page they pass.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
            tracker.setScreenName(page);
        }

        return tracker;
    }

    //send the time elapsed since startTime, only when startTime is set and in the past
    public static void sendTiming(Context context, String category, String variable, long startTime, String label) {
        long endTime = System.currentTimeMillis();
        
        if (startTime > 0 && endTime > startTime) {
            Tracker tracker = getTracker(context, category);
            // The value is elapsed milliseconds: a startTime of 1000 with a current time of 1500
            // sends 500.
            tracker.send(new TimingBuilder()
                    .setCategory(category)
                    .setValue(endTime - startTime)
                    .setVariable(variable)
                    .setLabel(label).build());
        }
    }

    public static void sendEvent(Context context, String category, String action, String page) {
        Tracker tracker = getTracker(context, category);
        // The page argument becomes the event label, while getTracker receives the category as its
        // page.
        tracker.send(new EventBuilder().setCategory(category)
                .setAction(action).setLabel(page).build());
    }

}
