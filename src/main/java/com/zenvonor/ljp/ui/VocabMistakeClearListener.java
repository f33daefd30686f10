/*
 * When the toggle is confirmed, opens the mistake database and runs SQL that deletes every row of
 * mistake_vocab and removes its sqlite_sequence entry, so that its AUTOINCREMENT counter restarts;
 * an unconfirmed toggle does nothing.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.view.OnToggleListener;

class VocabMistakeClearListener implements OnToggleListener {
    final SettingsFragment fragment;
    VocabMistakeClearListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onToggle(boolean confirmed) {
        if (confirmed) {
            UserDataDatabase database = new UserDataDatabase(fragment.getActivity(), "mistake");
            database.open();
            database.execute("DELETE FROM mistake_vocab;DELETE FROM sqlite_sequence WHERE name='mistake_vocab'");
            database.close();
        }
    }
}
