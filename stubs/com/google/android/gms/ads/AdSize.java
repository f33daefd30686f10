// Stand-in for Play Services ads' AdSize: only the size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {

    /** The smart banner: full width, height chosen by the ad. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
