// Stand-in for Google Analytics' GAUsage: usage marks go nowhere.
package com.google.android.gms.analytics;

public class GAUsage {

    /** The marks the hit builders set. */
    public enum Field {
        CONSTRUCT_EVENT,
        CONSTRUCT_EXCEPTION,
        CONSTRUCT_TIMING
    }

    private static final GAUsage INSTANCE = new GAUsage();

    public static GAUsage getInstance() {
        return INSTANCE;
    }

    public void setUsage(Field field) {
    }
}
