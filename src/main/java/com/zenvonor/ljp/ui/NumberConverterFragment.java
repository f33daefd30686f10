/*
 * Converts the number typed into a text field into kanji and hiragana readings as the user types,
 * and can speak it aloud. An input filter limits what may be typed, and NumberTextWatcher rewrites
 * both readings on each change. SpeakClickListener plays the trimmed input; both helpers read the
 * package-level view fields set here.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvonor.baljperer.R;

/**
 * Number convert tool
 */
public class NumberConverterFragment extends Fragment {

    EditText numberInput;
    TextView kanjiView;
    TextView hiraganaView;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_numbers, container, false);
        numberInput = (EditText) rootView.findViewById(R.id.numberET);
        kanjiView = (TextView) rootView.findViewById(R.id.kanjiText);
        hiraganaView = (TextView) rootView.findViewById(R.id.hiraganaText);

        // NumberReader reads only digits, commas and one point, with at most nine whole digits, so
        // any edit that would leave other text is refused (the replaced text stays).
        numberInput.setFilters(new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter checks the text as it would read after the edit: the kept head of
                // dest, then the new source slice, then the kept tail.
                String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                // For example, 123,456,789.5 passes with nine whole digits, 1234567890 fails with
                // ten, and 1.2.3 fails the pattern; a lone point or empty text also passes.
                boolean readable = text.matches("[0-9,]*(\\.[0-9,]*)?") && text.split("\\.", -1)[0].replace(",", "").length() <= 9;
                return readable ? null : dest.subSequence(dstart, dend);
            }
        }});

        numberInput.addTextChangedListener(new NumberTextWatcher(this));

        ImageButton speakerBtn = (ImageButton) rootView.findViewById(R.id.speakerBtn);
        speakerBtn.setOnClickListener(new SpeakClickListener(this));

        return rootView;
    }

}
