package com.zenvonor.ljp.ui;

/**
 * Callback taking a single string value.
 */
public interface StringCallback {

    void onValue(String s);
}
