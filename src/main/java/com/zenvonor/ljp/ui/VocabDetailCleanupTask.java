/*
 * Prepare step of the cleanup pass that runs before a re-download: it posts a runnable to the UI
 * thread, then deletes the package's zip and its unpacked folder under the pronunciation
 * directory. It also deletes a file or folder at the bare name, resolved as a relative path.
 */
package com.zenvonor.ljp.ui;

import java.io.File;

import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.OnPrepareListener;

class VocabDetailCleanupTask implements OnPrepareListener {
    final VocabDetailFragment fragment;
    final String name;
    VocabDetailCleanupTask(VocabDetailFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }
    @Override
    public void onPrepare() {
        fragment.getActivity().runOnUiThread(new VocabDetailCleanupShowRunnable(this));
        File zipFile = FileUtil.getDirFile("/LearningJapanese/pronunciation/", name + ".zip");
        File pronunciationFolder = FileUtil.getDirFile("/LearningJapanese/pronunciation/", name);
        FileUtil.deleteRecursively(zipFile);
        FileUtil.deleteRecursively(pronunciationFolder);
        FileUtil.deleteRecursively(new File(name));
    }
}
