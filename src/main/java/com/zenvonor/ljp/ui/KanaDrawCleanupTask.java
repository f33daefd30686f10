/*
 * Shows the host's progress dialog through the UI thread. It then deletes, on the calling thread,
 * the zip and the directory named by path under the pronunciation folder, and also the file at
 * path itself.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.OnPrepareListener;

import java.io.File;

class KanaDrawCleanupTask implements OnPrepareListener {

    final KanaDrawFragment host;
    final String path;

    KanaDrawCleanupTask(KanaDrawFragment host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public void onPrepare() {
        // Posting only queues the show; the deletions start without waiting for it.
        host.getActivity().runOnUiThread(new KanaDrawCleanupShowRunnable(this));
        File zip = FileUtil.getDirFile("/LearningJapanese/pronunciation/", path + ".zip");
        File dir = FileUtil.getDirFile("/LearningJapanese/pronunciation/", path);
        FileUtil.deleteRecursively(zip);
        FileUtil.deleteRecursively(dir);
        FileUtil.deleteRecursively(new File(path));

    }

}
