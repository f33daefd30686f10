/*
 * Relays download progress to the UI thread, where a ProgressUpdater sets the fragment's dialog to
 * values[0]; any further values are ignored.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.ProgressListener;

class ProgressForwarder implements ProgressListener {
    final VocabDetailFragment fragment;
    ProgressForwarder(VocabDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onProgress(Integer... values) {
        fragment.getActivity().runOnUiThread(new ProgressUpdater(this, values[0]));
    }
}
