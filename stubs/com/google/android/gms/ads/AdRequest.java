// Stand-in for Play Services ads' AdRequest: an empty request, made by d_2 (AdRequest.Builder).
package com.google.android.gms.ads;

public final class AdRequest {

    AdRequest() {
    }
}
