// Stand-in for Play Services ads' AdRequest.Builder (obfuscated name d_2).
package com.google.android.gms.ads;

public final class d_2 {

    public d_2() {
    }

    /** build */
    public AdRequest a() {
        return new AdRequest();
    }
}
