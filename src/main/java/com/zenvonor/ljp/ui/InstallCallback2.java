package com.zenvonor.ljp.ui;

import java.io.File;

import com.zenvonor.ljp.app.CompleteListener;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.ZipExtractor;

class InstallCallback2 implements CompleteListener {
    final VocabDetailFragment fragment;
    final String zipName;
    InstallCallback2(VocabDetailFragment fragment, String zipName) {
        this.fragment = fragment;
        this.zipName = zipName;
    }
    @Override
    public void onDownloadComplete(String s, String s1) {
        fragment.getActivity().runOnUiThread(new ShowInstallingMessage(this));
        File dirFile = FileUtil.getDirFile("/LearningJapanese/zip/", this.zipName);
        if (dirFile.exists() && dirFile.length() > 0L) {
            ZipExtractor.unzip(dirFile, FileUtil.getExternalPath(s, null));
            fragment.getActivity().runOnUiThread(new InstallSucceeded(this));
            // Called from the callback thread, unlike the other dialog updates here, which are
            // posted to the UI thread.
            fragment.progressDialog.dismiss();
            return;
        }
        fragment.getActivity().runOnUiThread(new ShowInstallError(this));
    }
}
