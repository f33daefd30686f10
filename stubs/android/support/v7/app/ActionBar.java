// Stand-in for appcompat-v7's ActionBar: forwards to the activity's framework ActionBar when there
// is one; titles also go to Activity.setTitle.
package android.support.v7.app;

import android.app.Activity;

public class ActionBar {

    private final Activity activity;

    ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        activity.setTitle(title);
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public void setTitle(int resId) {
        setTitle(activity.getText(resId));
    }

    public void setSubtitle(CharSequence subtitle) {
        // With no framework action bar this call does nothing, unlike appcompat, whose own bar
        // does not depend on the framework one.
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setSubtitle(subtitle);
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(showTitle);
        }
    }

    public void setHomeButtonEnabled(boolean enabled) {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeButtonEnabled(enabled);
        }
    }
}
