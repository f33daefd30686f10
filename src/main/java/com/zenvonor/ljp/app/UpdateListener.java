/*
 * Callback raised when an installed pack's archive size no longer matches the profile.
 */
package com.zenvonor.ljp.app;

public interface UpdateListener {
    public void onUpdateAvailable();
}
