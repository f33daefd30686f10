package com.zenvonor.ljp.controller;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.ui.EmailCallback;

/**
 * Opens an email chooser for a mail to the given address, with app name, platform and version
 * appended to the body.
 */
class EmailFeedbackListener implements EmailCallback {

    final AboutActivity activity;

    EmailFeedbackListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String address) {
        // get the app's version name
        PackageManager manager = activity.getPackageManager();

        try {
            // Looking up this app's own package should succeed; if it throws, the stack trace is
            // printed and no email is sent.
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            String version = info.versionName;

            // The body starts with two blank lines so the user's own message goes above the
            // appended details.
            String content = "\n\n";
            content += "app name: " + activity.getResources().getString(R.string.app_name);
            content += "\n";
            content += "platform: Android";
            content += "\n";
            content += "version: " + version;


            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // EXTRA_EMAIL expects an array of addresses, so the single address is wrapped in one.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name)
                    + " feedback");
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            activity.startActivity(Intent.createChooser(sendIntent,
                    activity.getString(R.string.activity_about_send_email)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
