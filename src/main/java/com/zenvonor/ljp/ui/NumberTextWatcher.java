/*
 * Recomputes both readings from the whole current text after each edit, including when the text
 * becomes empty, and writes them into the fragment's kanji and hiragana views; the before and
 * after callbacks are left empty.
 */
package com.zenvonor.ljp.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenvonor.ljp.kana.NumberReader;

class NumberTextWatcher implements TextWatcher {
    
    final NumberConverterFragment fragment;
    
    NumberTextWatcher(NumberConverterFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.kanjiView.setText(NumberReader.toKanji(s.toString()));
        fragment.hiraganaView.setText(NumberReader.toHiragana(s.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
