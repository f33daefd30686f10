/*
 * Loads the general preferences screen, fills each list preference's summary from its current
 * choice and attaches listeners that keep summaries current or run cleanup actions. Three yes/no
 * preferences clear the pronunciation cache and the kana and vocab mistake records, and
 * deleteRecursively is the file helper the cache listener calls.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.view.YesNoPreference;

import java.io.File;

public class SettingsFragment extends PreferenceFragment
{
    private void setSummaryFor(ListPreference preference, int format)
    {
        // With nothing chosen yet getEntry is null, so the first entry's label is shown instead.
        CharSequence summary = preference.getEntry() == null ? preference.getEntries()[0] : preference.getEntry();
        preference.setSummary(String.format(getResources().getString(format), summary));
    }

    /**
     * Walks the tree depth first, deleting children before their parent so each directory is empty
     * when it is deleted; deleteSelf false spares only the top item.
     */
    void deleteRecursively(File fileOrDirectory, Boolean deleteSelf)
    {
        if (fileOrDirectory.isDirectory())
        {
            for (File child : fileOrDirectory.listFiles())
            {
                // Every nested file or folder is deleted; only the first call can keep itself.
                deleteRecursively(child, Boolean.TRUE);
            }
        }
        if (deleteSelf)
        {
            fileOrDirectory.delete();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The preferences must be added before findPreference can return them below.
        addPreferencesFromResource(R.xml.pref_general);

        // The casts expect these keys to exist in pref_general with the named preference types.
        ListPreference kanaTestTypePreference = (ListPreference) findPreference("pref_kana_test_type");
        ListPreference kanaTestQtyPreference = (ListPreference) findPreference("pref_kana_test_qty");
        ListPreference vocabPageQtyPreference = (ListPreference) findPreference("pref_vocab_page_qty");
        ListPreference randomVocabTestQtyPreference = (ListPreference) findPreference("pref_random_vocab_test_qty");
        YesNoPreference cleanPronunciationCachePreference = (YesNoPreference) findPreference("pref_clean_pronunciation_cache");
        YesNoPreference cleanKanaTestMistakePreference = (YesNoPreference) findPreference("pref_clean_kana_test_mistake");
        YesNoPreference cleanVocabTestMistakePreference = (YesNoPreference) findPreference("pref_clean_vocab_test_mistake");

        // Summaries are set once here; after that the change listeners rewrite them.
        setSummaryFor(kanaTestTypePreference, R.string.pref_general_summary_kana_test_type);
        setSummaryFor(kanaTestQtyPreference, R.string.pref_general_summary_kana_test_qty);
        setSummaryFor(vocabPageQtyPreference, R.string.pref_general_summary_vocab_page_qty);
        setSummaryFor(randomVocabTestQtyPreference, R.string.pref_general_summary_random_vocab_test_qty);

        kanaTestTypePreference.setOnPreferenceChangeListener(new KanaTestTypeChangeListener(this, kanaTestTypePreference));
        kanaTestQtyPreference.setOnPreferenceChangeListener(new KanaTestQtyChangeListener(this, kanaTestQtyPreference));
        vocabPageQtyPreference.setOnPreferenceChangeListener(new VocabPageQtyChangeListener(this, vocabPageQtyPreference));
        randomVocabTestQtyPreference.setOnPreferenceChangeListener(new RandomTestQtyChangeListener(this, randomVocabTestQtyPreference));
        cleanPronunciationCachePreference.setOnToggleListener(new PronunciationCacheConfirmListener(this));
        cleanKanaTestMistakePreference.setOnToggleListener(new KanaMistakeClearListener(this));
        cleanVocabTestMistakePreference.setOnToggleListener(new VocabMistakeClearListener(this));
    }
}
