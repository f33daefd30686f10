package com.zenvonor.ljp.view;

/**
 * Receives the answer of a YesNoPreference dialog: true for yes, false for no or cancel.
 */
public interface OnToggleListener {
    /**
     * Any close other than the positive button gives false here.
     */
    void onToggle(boolean on);
}
