/*
 * Installs a finished download: it switches the dialog message to installing, then unzips the file
 * named at construction from the zip folder and refreshes the list, or shows an install error when
 * that file is missing or empty.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.CompleteListener;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.ZipExtractor;

import java.io.File;

class DownloadInstallCallback implements CompleteListener
{
    final DownloadFragment fragment;
    /**
     * Zip name bound when the task was created; the file to install is located by this name, not
     * by the zipFileName argument.
     */
    final String fileName;

    DownloadInstallCallback(DownloadFragment fragment, String fileName)
    {
        this.fragment = fragment;
        this.fileName = fileName;
    }

    public void onDownloadComplete(String targetFolder, String zipFileName)
    {
        this.fragment.getActivity().runOnUiThread(new SetInstallingMessageRunnable(this));
        File fileToInstall = FileUtil.getDirFile("/LearningJapanese/zip/", this.fileName);
        if (fileToInstall.exists() && fileToInstall.length() > 0)
        {
            // Extracts into the external folder named by targetFolder, the folder the
            // download reported.
            ZipExtractor.unzip(fileToInstall, FileUtil.getExternalPath(targetFolder, null));
            this.fragment.getActivity().runOnUiThread(new NotifyDataChangedRunnable(this));
        }
        else
        {
            this.fragment.getActivity().runOnUiThread(new SetInstallErrorRunnable(this));
        }
    }
}
