// Stand-in for Google Analytics' Utils (obfuscated name af): a flag as the "1"/"0" a hit field holds.
package com.google.android.gms.analytics;

public class af {

    public static String a(boolean value) {
        return value ? "1" : "0";
    }
}
