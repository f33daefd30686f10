package com.zenvonor.ljp.app;

import android.content.Context;

import com.zenvonor.baljperer.R;

public class AnalyticsHelper {
    /**
     * One tracker shared by every caller for the life of the process.
     */
    private static com.google.android.gms.analytics.Tracker tracker;
    
    public static com.google.android.gms.analytics.Tracker getTracker(Context context, String page) {
        // The page is set only on first creation, so later calls with another page keep the first
        // one.
        if (tracker == null) {
            tracker = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
            tracker.setScreenName(page);
        }

        return tracker;
    }

    //send the time elapsed since startTime, only when startTime is set and in the past
    public static void sendTiming(Context context, String category, String variable, long startTime, String label) {
        long endTime = System.currentTimeMillis();
        
        // Skips unset (zero) start times and clocks that moved backwards, so no zero or negative
        // duration is sent.
        if (startTime > 0 && endTime > startTime) {
            com.google.android.gms.analytics.Tracker tracker = getTracker(context, category);
            tracker.send(new com.google.android.gms.analytics.TimingBuilder()
                    .setCategory(category)
                    .setValue(endTime - startTime)
                    .setVariable(variable)
                    .setLabel(label).build());
        }
    }

    public static void sendEvent(Context context, String category, String action, String page) {
        // The category also acts as the page name if this call creates the tracker.
        com.google.android.gms.analytics.Tracker tracker = getTracker(context, category);
        tracker.send(new com.google.android.gms.analytics.EventBuilder().setCategory(category)
                .setAction(action).setLabel(page).build());
    }

}
