/*
 * When the yes/no preference is toggled on, empties the pronunciation folder through
 * SettingsFragment.deleteRecursively.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.view.OnToggleListener;

import java.io.File;

class PronunciationCacheConfirmListener implements OnToggleListener
{
    final SettingsFragment fragment;

    PronunciationCacheConfirmListener(SettingsFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onToggle(boolean toggleOn)
    {
        if (toggleOn)
        {
            File pronunciationParentFolder = FileUtil.getDirFile("/LearningJapanese/pronunciation/", null);
            // FALSE keeps the pronunciation folder itself and removes only what it contains.
            this.fragment.deleteRecursively(pronunciationParentFolder, Boolean.FALSE);
        }
    }
}
