package com.zenvonor.ljp.view;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

/**
 * A preference that asks a yes/no question (title, message and buttons come from the XML) and
 * hands the answer to its OnToggleListener. It stores nothing.
 */
public class YesNoPreference extends DialogPreference {
    /**
     * Null until set, and answers are then dropped.
     */
    private OnToggleListener toggleListener;

    public YesNoPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnToggleListener(OnToggleListener listener) {
        toggleListener = listener;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // The super call runs first, so the preference's own closing steps come before the
        // listener hears the answer.
        super.onDialogClosed(positiveResult);
        if (toggleListener != null) {
            toggleListener.onToggle(positiveResult);
        }
    }
}
