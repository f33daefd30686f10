// Stand-in for appcompat-v7's ActionBarActivity (obfuscated name e): sits on support-v4's
// FragmentActivity and the framework action bar, which a framework Toolbar provides.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class e extends FragmentActivity {

    private a supportActionBar;

    /** setSupportActionBar: the toolbar becomes the activity's framework action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: one bar per activity, created on first use, never null. */
    public a g() {
        if (supportActionBar == null) {
            supportActionBar = new a(this);
        }
        return supportActionBar;
    }
}
