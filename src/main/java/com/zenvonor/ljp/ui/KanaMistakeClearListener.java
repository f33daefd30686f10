/*
 * When the yes/no preference is toggled on, clears the kana test mistakes by emptying mistake_kana
 * in the mistake database, opening it before and closing it after.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.view.OnToggleListener;

class KanaMistakeClearListener implements OnToggleListener
{
    final SettingsFragment fragment;

    KanaMistakeClearListener(SettingsFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onToggle(boolean toggleOn)
    {
        if (toggleOn)
        {
            UserDataDatabase userDb = new UserDataDatabase(this.fragment.getActivity(), "mistake");
            userDb.open();
            // Removing the table's sqlite_sequence row makes new AUTOINCREMENT ids start again
            // from 1.
            userDb.execute("DELETE FROM mistake_kana;DELETE FROM sqlite_sequence WHERE name='mistake_kana'");
            userDb.close();
        }
    }
}
