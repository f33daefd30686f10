// Stand-in for Google Analytics' Utils: a flag as the "1"/"0" a hit field holds.
package com.google.android.gms.analytics;

public class Utils {

    public static String booleanToString(boolean value) {
        return value ? "1" : "0";
    }
}
