package com.zenvonor.ljp.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Buy now" button of the upgrade dialog: only opens the store page of this app's package; nothing
 * is unlocked here.
 */
public final class BuyNowListener implements DialogInterface.OnClickListener {

    final Context context;

    BuyNowListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Always this app's own package, whatever button index which holds.
        openStorePage(context, context.getPackageName());
    }

    /**
     * The store page of a package (the About screen's rating row opens this app's too).
     */
    public static void openStorePage(Context context, String packageName) {
        // The market: URI needs an app that handles it; without one the error is only logged and
        // nothing opens.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app on this device.
            e.printStackTrace();
        }
    }
}
