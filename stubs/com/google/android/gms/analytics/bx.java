// Stand-in for Google Analytics' GAUsage.Field (obfuscated name bx): the marks the hit builders set.
package com.google.android.gms.analytics;

public enum bx {
    CONSTRUCT_EVENT,
    CONSTRUCT_EXCEPTION,
    CONSTRUCT_TIMING
}
