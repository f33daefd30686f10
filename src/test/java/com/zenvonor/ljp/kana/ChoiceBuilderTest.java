package com.zenvonor.ljp.kana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.zenvonor.ljp.data.KanaEntry;

import org.junit.Test;

public class ChoiceBuilderTest {

    /**
     * The listening test scores the button at the asked position, so the kana must sit there even
     * when a drawn candidate repeats it (which happens a few times in a hundred draws).
     */
    @Test
    public void theKanaSitsAtItsPositionAmongThreeOthers() {
        for (KanaEntry[][] table : new KanaEntry[][][] {KanaData.getBasicKana(), KanaData.getDakutenKana(), KanaData.getYoonKana()}) {
            for (KanaEntry kana : ChoiceBuilder.flattenKana(table)) {
                for (int position = 0; position < 4; position++) {
                    // Choices are drawn at random, so each case runs five rounds to give a rare
                    // repeat a chance to show.
                    for (int round = 0; round < 5; round++) {
                        KanaEntry[] choices = ChoiceBuilder.buildChoicesFor(position, kana);
                        assertEquals(4, choices.length);
                        // assertSame means the very entry passed in, not merely an equal one.
                        assertSame(kana.getPronounce() + " at " + position, kana, choices[position]);
                        for (int other = 0; other < 4; other++) {
                            if (other != position) {
                                // No other choice may share the asked kana's pronunciation.
                                assertNotEquals(kana.getPronounce(), choices[other].getPronounce());
                            }
                        }
                    }
                }
            }
        }
    }

    /** With 6 questions the split is 2 basic, 1 dakuten and 3 yoon: every question is filled. */
    @Test
    public void aMixedTestHasAKanaForEachQuestion() {
        for (KanaEntry kana : ChoiceBuilder.buildMixedChoices(6)) {
            assertNotNull(kana);
        }
    }
}
