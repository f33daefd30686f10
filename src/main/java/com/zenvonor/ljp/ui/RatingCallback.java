package com.zenvonor.ljp.ui;

/**
 * Callback taking a single string value.
 */
public interface RatingCallback {

    void onValue(String packageName);
}
