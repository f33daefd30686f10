/*
 * Installs a downloaded package once the download completes: it posts the installing message,
 * unzips into targetFolder's external path, refreshes the fragment and closes the dialog. A
 * missing or empty zip posts the error message and leaves the dialog open.
 */
package com.zenvonor.ljp.ui;

import java.io.File;

import com.zenvonor.ljp.app.CompleteListener;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.ZipExtractor;

class VocabDetailInstallCallback implements CompleteListener {
    final VocabDetailFragment fragment;
    final String zipName;
    VocabDetailInstallCallback(VocabDetailFragment fragment, String zipName) {
        this.fragment = fragment;
        this.zipName = zipName;
    }
    @Override
    public void onDownloadComplete(String targetFolder, String zipFileName) {
        fragment.getActivity().runOnUiThread(new ShowInstallingMessage(this));
        // Looks up the zip by the name given at construction; the zipFileName argument is not
        // read.
        File zipFile = FileUtil.getDirFile("/LearningJapanese/zip/", this.zipName);
        if (zipFile.exists() && zipFile.length() > 0L) {
            ZipExtractor.unzip(zipFile, FileUtil.getExternalPath(targetFolder, null));
            fragment.getActivity().runOnUiThread(new InstallSucceeded(this));
            fragment.progressDialog.dismiss();
            return;
        }
        fragment.getActivity().runOnUiThread(new ShowInstallError(this));
    }
}
