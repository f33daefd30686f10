// Stand-in for Google Analytics' GoogleAnalytics (obfuscated name c): hands out trackers that send
// nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class c {

    private static c instance;

    private c() {
    }

    /** getInstance */
    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    /** newTracker(configResId) */
    public m a(int configResId) {
        return new m();
    }
}
