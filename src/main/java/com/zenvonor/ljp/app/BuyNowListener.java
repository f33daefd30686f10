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
final class BuyNowListener implements DialogInterface.OnClickListener {

  final Context context;

  BuyNowListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + context.getPackageName())));
    } catch (ActivityNotFoundException e) {
      // No store app on this device.
      e.printStackTrace();
    }
  }
}
