package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.ResultListener;

/**
 * Told when the stroke download task ends, whatever its result; closes the progress dialog.
 */
class KanaDrawFinishCallback implements ResultListener {
    final KanaDrawFragment fragment;

    KanaDrawFinishCallback(KanaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
        // The result is not read; the dialog is dismissed on the UI thread for every outcome.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.progressDialog.dismiss();
            }
        });
    }
}
