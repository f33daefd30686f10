// Stand-in for Google Analytics' Tracker (obfuscated name m): hits go nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class m {

    m() {
    }

    /** setScreenName */
    public void a(String screenName) {
    }

    /** send */
    public void a(Map<String, String> hit) {
    }
}
