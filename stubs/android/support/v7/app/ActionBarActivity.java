// Stand-in for appcompat-v7's ActionBarActivity: sits on support-v4's FragmentActivity and the
// framework action bar, which a framework Toolbar provides.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class ActionBarActivity extends FragmentActivity {

    private ActionBar supportActionBar;

    /** The toolbar becomes the activity's framework action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** One bar per activity, created on first use, never null. */
    public ActionBar getSupportActionBar() {
        // Appcompat may return null; this stub never does.
        if (supportActionBar == null) {
            supportActionBar = new ActionBar(this);
        }
        return supportActionBar;
    }
}
