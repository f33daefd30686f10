// Stand-in for appcompat-v7's ActionBar (obfuscated name a): forwards to the activity's framework
// ActionBar when there is one; titles also go to Activity.setTitle.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class a {

    private final Activity activity;

    a(Activity activity) {
        this.activity = activity;
    }

    /** setTitle */
    public void a(CharSequence title) {
        activity.setTitle(title);
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    /** setTitle(resId) */
    public void a(int resId) {
        a(activity.getText(resId));
    }

    /** setSubtitle */
    public void b(CharSequence subtitle) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setSubtitle(subtitle);
        }
    }

    /** setDisplayHomeAsUpEnabled */
    public void a(boolean showHomeAsUp) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** setDisplayShowTitleEnabled */
    public void b(boolean showTitle) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(showTitle);
        }
    }

    /** setHomeButtonEnabled */
    public void c(boolean enabled) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeButtonEnabled(enabled);
        }
    }
}
