// Stand-in for Google Analytics' GAUsage (obfuscated name bw): usage marks go nowhere.
package com.google.android.gms.analytics;

public class bw {

    private static final bw INSTANCE = new bw();

    /** getInstance */
    public static bw a() {
        return INSTANCE;
    }

    /** setUsage */
    public void a(bx field) {
    }
}
