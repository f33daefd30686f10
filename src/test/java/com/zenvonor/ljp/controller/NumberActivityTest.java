/*
 * Robolectric test of the number activity. It checks a 17-row list of sample numbers with their
 * kanji and hiragana, and a field whose text is turned into kanji and hiragana as it changes. The
 * field is filled one character at a time, so input is checked on every keystroke. When a
 * keystroke would make the number unreadable, that character is refused and the earlier text
 * stays.
 */
package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberActivityTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    /** Types the text key by key into an emptied field. */
    private static void type(EditText input, String text) {
        // Clearing first keeps each case independent of the number typed before it.
        input.getText().clear();
        for (char c : text.toCharArray()) {
            input.getText().append(c);
        }
    }

    @Test
    public void listAndConverterShowKanjiAndHiragana() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        TestHost.idle();
        ListView list = TestHost.list(activity);
        assertEquals(17, list.getAdapter().getCount());
        // Rows: label, kanji and hiragana, as the adapter binds them.
        String[][] rows = {{"0", "零", "れい(ゼロ)"}, {"11", "十一", "じゅういち"}, {"10,000", "一万", "いちまん"},
                {"100,000,000", "一億", "いちおく"}};
        // List positions of the sample rows; the rows between them are not checked.
        int[] positions = {0, 11, 15, 16};
        for (int i = 0; i < rows.length; i++) {
            List<String> texts = TestHost.texts(list.getAdapter().getView(positions[i], null, list));
            // The row's texts come in kanji, hiragana, label order, so the expected string is
            // joined in that order.
            assertEquals(rows[i][1] + "/" + rows[i][2] + "/" + rows[i][0], String.join("/", texts));
        }

        EditText input = (EditText) activity.findViewById(R.id.numberET);
        TextView kanji = (TextView) activity.findViewById(R.id.kanjiText);
        TextView hiragana = (TextView) activity.findViewById(R.id.hiraganaText);
        String[][] typed = {{"12340000", "千二百三十四万", "せんにひゃくさんじゅうよん(し)まん"},
                {"3,600", "三千六百", "さんぜんろっぴゃく"}, {"105.5", "百五点五", "ひゃくごてんご"},
                {"200800", "二十万八百", "にじゅうまんはっぴゃく"}, {"8000", "八千", "はっせん"}};
        for (String[] number : typed) {
            type(input, number[0]);
            assertEquals(number[1], kanji.getText().toString());
            assertEquals(number[2], hiragana.getText().toString());
        }
        // What NumberReader cannot read is refused and the last number stays.
        type(input, "12a");
        // The "a" is dropped, leaving the "12" typed before it.
        assertEquals("12", input.getText().toString());
        type(input, "1234567890");
        // The tenth digit is dropped: nine digits is the longest number the field takes.
        assertEquals("123456789", input.getText().toString());
    }
}
