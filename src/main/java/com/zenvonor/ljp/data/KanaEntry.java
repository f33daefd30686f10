package com.zenvonor.ljp.data;

import java.io.Serializable;

/**
 * One kana in hiragana, katakana and romaji. Blank grid slots hold empty strings, never null.
 * Serializable because result lists of entries travel in a Bundle.
 */
public class KanaEntry implements Serializable {
    /**
     * Fixed, so serialized entries still read back after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private final String hiragana;
    private final String katakana;
    private final String romaji;

    /**
     * No null checks, so callers must pass empty strings for blank slots.
     */
    public KanaEntry(String hiragana, String katakana, String romaji) {
        this.hiragana = hiragana;
        this.katakana = katakana;
        this.romaji = romaji;
    }

    public String getHiragana() {
        return hiragana;
    }

    public String getKatakana() {
        return katakana;
    }

    /**
     * The romaji, also the name of the kana's sound clip and the answer of the pronounce test.
     */
    public String getPronounce() {
        // Used as a file name and as the expected answer, so it must match the clip name exactly.
        return romaji;
    }
}
