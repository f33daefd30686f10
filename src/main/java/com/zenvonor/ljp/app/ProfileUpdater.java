/*
 * Completion listener for the profile download. It reads the freshly downloaded remote profile and
 * the local one. The remote copy is adopted when there is no readable local profile or when its
 * version number is higher. The installed pack archives are then checked against the adopted
 * lengths. A mismatch sets a flag in the app's preferences and notifies the context, which must
 * implement UpdateListener.
 */
package com.zenvonor.ljp.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class ProfileUpdater implements CompleteListener {
    final Context context;

    ProfileUpdater(Context context) {
        this.context = context;
    }

    /**
     * Walks the pack entries; a pack counts as outdated only when its archive exists in the zip
     * folder and its byte length differs from the listed length, for example 4000 on disk against
     * 4200 listed. Missing archives are skipped, and the first mismatch ends the walk.
     */
    private void checkFileSizes(JSONObject profile) throws JSONException {
        Iterator<String> keys = profile.keys();
        while (keys.hasNext()) {
            String filename = keys.next();
            // Only the pack entries are objects; "version" is skipped
            JSONObject values = profile.optJSONObject(filename);
            if (values == null) {
                continue;
            }

            // Installed packs keep their zip in the zip folder
            File zipFile = FileUtil.getDirFile("/LearningJapanese/zip/", filename);

            int length = values.getInt("length");

            if (!zipFile.exists() || length == zipFile.length()) {
                continue;
            }

            SharedPreferences.Editor editor = context.getSharedPreferences("ljp", Context.MODE_PRIVATE).edit();
            editor.putBoolean("has update", true);
            editor.apply();

            ((UpdateListener) context).onUpdateAvailable();
            break;
        }

    }

    @Override
    public void onDownloadComplete(String path, String fileName) {
        try {
            File savePath = new File(FileUtil.getExternalPath(path, null));

            if (!savePath.exists() || savePath.isFile()) {
                savePath.mkdirs();
            }

            File saveFile = new File(savePath, "download_profile_remote");
            File oldProfileFile = FileUtil.getProfileFile();

            // Read both the new/remote profile and old/local profile
            JSONObject newProfile = JsonFileReader.readJsonFile(saveFile);
            JSONObject oldProfile = JsonFileReader.readJsonFile(oldProfileFile);

            // Without a readable local profile the remote one is taken as is
            if (oldProfile == null && newProfile != null) {
                // Adopted without comparing versions, since there is nothing to compare against.
                saveFile.renameTo(oldProfileFile);
                this.checkFileSizes(newProfile);
            } else if (newProfile != null) {
                // A local profile without a version counts as version 0, so any positive remote
                // version replaces it; a missing remote version throws JSONException, which is
                // caught below.
                boolean needToUpgrade = newProfile.getInt("version") > (oldProfile.isNull("version") ? 0 : oldProfile.getInt("version"));
                if (needToUpgrade) {
                    saveFile.renameTo(FileUtil.getProfileFile());
                    this.checkFileSizes(newProfile);
                }

                // Remove the remote profile copy when the VM exits
                saveFile.deleteOnExit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
