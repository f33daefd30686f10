package com.zenvonor.ljp.ui;

/**
 * Callback receiving the support mail address.
 */
public interface EmailCallback
{
    /**
     * The address arrives as a single plain string argument.
     */
    void onResult(String address);
}
