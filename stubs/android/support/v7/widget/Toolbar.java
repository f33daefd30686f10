// Stand-in for appcompat-v7's Toolbar: the framework Toolbar under the support name, so layouts
// can inflate it and the activity base can hand it to setActionBar.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    /**
     * Only the inflation constructor; appcompat's Toolbar also has Toolbar(Context).
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
