/*
 * Answers the no-wrong-answers callback with an alert dialog whose single OK button is handled by
 * NoMistakeDialogClickListener.
 */
package com.zenvonor.ljp.controller;

import android.app.AlertDialog;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.ui.NoWrongAnswersListener;

class KanaNoMistakeListener implements NoWrongAnswersListener {

    final KanaTestActivity activity;

    KanaNoMistakeListener(KanaTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoWrongAnswers() {
        // The dialog is built with the activity as its context, so it appears over that activity's
        // window.
        new AlertDialog.Builder(activity).setTitle(R.string.alert).
            setMessage(R.string.activity_fifty_sound_no_mistake_kana_dialog).
            setPositiveButton(activity.getString(R.string.common_ok),
                new NoMistakeDialogClickListener(this)).create().show();
    }
}
