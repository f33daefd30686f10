package com.zenvonor.ljp.ui;

/**
 * Callback receiving a single string result.
 */
public interface EmailCallback
{
    void onResult(String address);
}
