package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.OnPrepareListener;

import java.io.File;

/**
 * Runs as the BackgroundTask prepare step: shows the spinner on the UI thread, then removes the
 * item's zip, its pronunciation folder, its installed data file and a relative path of the same
 * name.
 */
class DownloadCleanupTask implements OnPrepareListener
{
    final DownloadFragment fragment;
    final int position;

    DownloadCleanupTask(DownloadFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    public void onPrepare()
    {
        // The dialog is shown through the UI thread because this callback's thread is not
        // guaranteed to be the main one.
        this.fragment.getActivity().runOnUiThread(new DownloadCleanupShowRunnable(this));
        // One name derives the zip, the pronunciation folder and the data file.
        String fileName = this.fragment.getItemFileName(this.position);
        // Only the zip carries the ".zip" suffix; the pronunciation folder uses the bare name.
        File vocabZipFile = FileUtil.getDirFile("/LearningJapanese/zip/", fileName + ".zip");
        File vocabPronunciationFile = FileUtil.getDirFile("/LearningJapanese/pronunciation/", fileName);
        // The deletes do not wait for the dialog to show.
        FileUtil.deleteRecursively(vocabZipFile);
        FileUtil.deleteRecursively(vocabPronunciationFile);
        // Resolved against the working directory, not a LearningJapanese folder.
        FileUtil.deleteRecursively(new File(fileName));
        // The data packs (items 0 and 1) are installed as a file in the data folder
        if (this.position == 0 || this.position == 1)
        {
            FileUtil.deleteRecursively(FileUtil.getDirFile("/LearningJapanese/data/", fileName));
        }
    }
}
