package com.zenvonor.ljp.ui;

/**
 * Callback receiving a single string result.
 */
public interface ResultCallback
{
    void onResult(String str);
}
