/*
 * Keeps the random vocab test quantity summary in step with a new choice by formatting the chosen
 * value into the summary string.
 */
package com.zenvonor.ljp.ui;

import android.preference.ListPreference;
import android.preference.Preference;

import com.zenvonor.baljperer.R;

class RandomTestQtyChangeListener implements Preference.OnPreferenceChangeListener
{
    final SettingsFragment fragment;
    final ListPreference preference;

    RandomTestQtyChangeListener(SettingsFragment fragment, ListPreference preference)
    {
        this.fragment = fragment;
        this.preference = preference;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        this.preference.setSummary(String.format(this.fragment.getResources().getString(R.string.pref_general_summary_random_vocab_test_qty), new Object[]{newValue.toString()}));
        // Returning true accepts the change so the preference saves it; the summary already shows
        // the new value.
        return true;
    }
}
