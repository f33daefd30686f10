/*
 * Updates the kana test type summary when the choice changes, showing the entry's label rather
 * than its stored value.
 */
package com.zenvonor.ljp.ui;

import android.preference.ListPreference;
import android.preference.Preference;

import com.zenvonor.baljperer.R;

class KanaTestTypeChangeListener implements Preference.OnPreferenceChangeListener
{
    final SettingsFragment fragment;
    final ListPreference preference;

    KanaTestTypeChangeListener(SettingsFragment fragment, ListPreference preference)
    {
        this.fragment = fragment;
        this.preference = preference;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        // The stored value is used as an index into the entries, e.g. "1" shows the second label;
        // a non-numeric value throws NumberFormatException and an out-of-range one an index
        // exception.
        int index = Integer.valueOf((String) newValue).intValue();
        String entry = this.preference.getEntries()[index].toString();
        this.preference.setSummary(String.format(this.fragment.getResources().getString(R.string.pref_general_summary_kana_test_type), new Object[]{entry}));
        return true;
    }
}
