/*
 * Keeps the kana test quantity summary in step with a new choice by formatting the chosen value
 * into the summary string.
 */
package com.zenvonor.ljp.ui;

import android.preference.ListPreference;
import android.preference.Preference;

import com.zenvonor.baljperer.R;

class KanaTestQtyChangeListener implements Preference.OnPreferenceChangeListener
{
    final SettingsFragment fragment;
    final ListPreference preference;

    KanaTestQtyChangeListener(SettingsFragment fragment, ListPreference preference)
    {
        this.fragment = fragment;
        this.preference = preference;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        this.preference.setSummary(String.format(this.fragment.getResources().getString(R.string.pref_general_summary_kana_test_qty), new Object[]{newValue.toString()}));
        // Returning true lets the preference store the new value; the summary is already updated
        // by then.
        return true;
    }
}
