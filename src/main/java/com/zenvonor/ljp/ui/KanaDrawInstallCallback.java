/*
 * Every touch of the fragment's progress dialog and draw view is posted with runOnUiThread, while
 * the file check and unzip run on the calling thread. On failure the dialog stays open and shows
 * the install error.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.CompleteListener;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.ZipExtractor;

import java.io.File;

/**
 * Runs on the download thread once the stroke zip is downloaded: unpacks it into the data folder
 * and shows the strokes, or reports an install error.
 */
class KanaDrawInstallCallback implements CompleteListener {
    final KanaDrawFragment fragment;
    final String zipName;

    KanaDrawInstallCallback(KanaDrawFragment fragment, String zipName) {
        this.fragment = fragment;
        this.zipName = zipName;
    }

    @Override
    public void onDownloadComplete(String dir, String file) {
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.progressDialog.setMessage(fragment.getString(R.string.activity_home_download_item_installing));
            }
        });
        // The zip is found by the name given at construction, not by the file argument; a missing
        // or zero-length file counts as a failed download.
        File zip = FileUtil.getDirFile("/LearningJapanese/zip/", zipName);
        if (zip.exists() && zip.length() > 0L) {
            // Unpacks into the external path built from dir, and posts the redraw only after unzip
            // returns, so refreshDrawView sees the unpacked files.
            ZipExtractor.unzip(zip, FileUtil.getExternalPath(dir, null));
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.refreshDrawView();
                    fragment.progressDialog.dismiss();
                }
            });
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.progressDialog.setMessage(fragment.getString(R.string.activity_home_download_item_install_error));
            }
        });
    }
}
