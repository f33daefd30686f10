package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.CancelListener;

/**
 * Told when the stroke download is cancelled; closes the progress dialog on the UI thread.
 */
class KanaDrawCancelListener implements CancelListener {
    final KanaDrawFragment fragment;

    KanaDrawCancelListener(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadCancelled() {
        // Cancellation may be reported off the UI thread, so the dismissal is posted there.
        fragment.getActivity().runOnUiThread(new DismissDialogTask(this));
    }
}
