package com.zenvonor.ljp.ui;

/**
 * Callback taking the package whose store page to open.
 */
public interface RatingCallback {

    /**
     * Receives an application package name, not a store link.
     */
    void onValue(String packageName);
}
