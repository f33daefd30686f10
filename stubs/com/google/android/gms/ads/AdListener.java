// Stand-in for Play Services ads' AdListener: no-op callbacks under the names the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public AdListener() {
    }

    /** onAdLoaded */
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** onAdOpened */
    public void b() {
    }

    /** onAdClosed */
    public void c() {
    }

    /** onAdLeftApplication */
    public void d() {
    }
}
