/*
 * Fills a HashMap from hiragana strings to Latin-letter spellings when it is constructed, and adds
 * no other state or logic. Each key is one kana, a kana followed by a small kana, or the
 * full-width space. No key is put twice, so the order of the put calls does not change the
 * contents. Several keys share a value, for example ゐ and うぃ both give wi, so the map cannot be
 * turned around into a one-to-one table.
 */
package com.zenvonor.ljp.app;

import java.util.HashMap;

/**
 * Map used for hiragana to romaji conversion
 */
final class KanaToRomaji
        extends HashMap<String, String> {
    /**
     * Construct the map
     */
    KanaToRomaji() {
        super();

        // Plain vowels come first. The small vowels further down map to the same letters.
        put("あ", "a");
        put("い", "i");
        put("う", "u");
        put("え", "e");
        put("お", "o");

        // ゔ alone gives vu while ゔぁ gives va. Looking up ゔ and then ぁ separately yields vu and a,
        // so a two-character key has to be tried before its first character to get va.
        put("ゔぁ", "va");
        put("ゔぃ", "vi");
        put("ゔ", "vu");
        put("ゔぇ", "ve");
        put("ゔぉ", "vo");

        // The k and g rows with their small-kana combinations. きぇ and きょ are added further down.
        put("か", "ka");
        put("き", "ki");
        put("きゃ", "kya");
        put("きぃ", "kyi");
        put("きゅ", "kyu");
        put("く", "ku");
        put("け", "ke");
        put("こ", "ko");
        put("が", "ga");
        put("ぎ", "gi");
        put("ぐ", "gu");
        put("げ", "ge");
        put("ご", "go");
        put("ぎゃ", "gya");
        put("ぎぃ", "gyi");
        put("ぎゅ", "gyu");
        put("ぎぇ", "gye");
        put("ぎょ", "gyo");

        // し and じ give shi and ji, and their combinations drop the y, as in しゃ to sha and じょ to
        // jo.
        put("さ", "sa");
        put("す", "su");
        put("せ", "se");
        put("そ", "so");
        put("ざ", "za");
        put("ず", "zu");
        put("ぜ", "ze");
        put("ぞ", "zo");
        put("し", "shi");
        put("しゃ", "sha");
        put("しゅ", "shu");
        put("しょ", "sho");
        put("じ", "ji");
        put("じゃ", "ja");
        put("じゅ", "ju");
        put("じょ", "jo");

        // ち and つ give chi and tsu. ぢ and づ give di and du, so their values stay distinct from じ
        // and ず.
        put("た", "ta");
        put("ち", "chi");
        put("ちゃ", "cha");
        put("ちゅ", "chu");
        put("ちょ", "cho");
        put("つ", "tsu");
        put("て", "te");
        put("と", "to");
        put("だ", "da");
        put("ぢ", "di");
        put("づ", "du");
        put("で", "de");
        put("ど", "do");

        put("な", "na");
        put("に", "ni");
        put("にゃ", "nya");
        put("にゅ", "nyu");
        put("にょ", "nyo");
        put("ぬ", "nu");
        put("ね", "ne");
        put("の", "no");

        put("は", "ha");
        put("ひ", "hi");
        // ふ gives fu, and ふ with a small vowel gives f plus that vowel, as in ふぁ to fa.
        put("ふ", "fu");
        put("へ", "he");
        put("ほ", "ho");
        put("ひゃ", "hya");
        put("ひゅ", "hyu");
        put("ひょ", "hyo");
        put("ふぁ", "fa");
        put("ふぃ", "fi");
        put("ふぇ", "fe");
        put("ふぉ", "fo");
        put("ば", "ba");
        put("び", "bi");
        put("ぶ", "bu");
        put("べ", "be");
        put("ぼ", "bo");
        put("びゃ", "bya");
        put("びゅ", "byu");
        put("びょ", "byo");
        put("ぱ", "pa");
        put("ぴ", "pi");
        put("ぷ", "pu");
        put("ぺ", "pe");
        put("ぽ", "po");
        put("ぴゃ", "pya");
        put("ぴゅ", "pyu");
        put("ぴょ", "pyo");

        put("ま", "ma");
        put("み", "mi");
        put("む", "mu");
        put("め", "me");
        put("も", "mo");
        put("みゃ", "mya");
        put("みゅ", "myu");
        put("みょ", "myo");
        put("や", "ya");
        put("ゆ", "yu");
        put("よ", "yo");
        put("ら", "ra");
        put("り", "ri");
        put("る", "ru");
        put("れ", "re");
        put("ろ", "ro");
        put("りゃ", "rya");
        put("りゅ", "ryu");
        put("りょ", "ryo");
        put("わ", "wa");
        put("を", "wo");
        put("ん", "n");
        // ゐ and ゑ give wi and we, the same values as うぃ and うぇ below.
        put("ゐ", "wi");
        put("ゑ", "we");

        // Fills in more consonant kana with small ぃ or ぇ. ちぃ and しぃ give cyi and syi.
        put("きぇ", "kye");
        put("きょ", "kyo");
        put("じぃ", "jyi");
        put("じぇ", "jye");
        put("ちぃ", "cyi");
        put("ちぇ", "che");
        put("ひぃ", "hyi");
        put("ひぇ", "hye");
        put("びぃ", "byi");
        put("びぇ", "bye");
        put("ぴぃ", "pyi");
        put("ぴぇ", "pye");
        put("みぇ", "mye");
        put("みぃ", "myi");
        put("りぃ", "ryi");
        put("りぇ", "rye");
        put("にぃ", "nyi");
        put("にぇ", "nye");
        put("しぃ", "syi");
        put("しぇ", "she");

        put("いぇ", "ye");
        put("うぁ", "wha");
        put("うぉ", "who");
        put("うぃ", "wi");
        put("うぇ", "we");

        put("ゔゃ", "vya");
        put("ゔゅ", "vyu");
        put("ゔょ", "vyo");

        put("すぁ", "swa");
        put("すぃ", "swi");
        put("すぅ", "swu");
        put("すぇ", "swe");
        put("すぉ", "swo");

        // く with a small kana gives q spellings, as in くぁ to qwa, while ぐ gives gw spellings.
        put("くゃ", "qya");
        put("くゅ", "qyu");
        put("くょ", "qyo");
        put("くぁ", "qwa");
        put("くぃ", "qwi");
        put("くぅ", "qwu");
        put("くぇ", "qwe");
        put("くぉ", "qwo");
        put("ぐぁ", "gwa");
        put("ぐぃ", "gwi");
        put("ぐぅ", "gwu");
        put("ぐぇ", "gwe");
        put("ぐぉ", "gwo");

        put("つぁ", "tsa");
        put("つぃ", "tsi");
        put("つぇ", "tse");
        put("つぉ", "tso");

        // て and で with a small kana give th and dh, as in てぃ to thi. と and ど give tw and dw, as in
        // どぅ to dwu.
        put("てゃ", "tha");
        put("てぃ", "thi");
        put("てゅ", "thu");
        put("てぇ", "the");
        put("てょ", "tho");
        put("とぁ", "twa");
        put("とぃ", "twi");
        put("とぅ", "twu");
        put("とぇ", "twe");
        put("とぉ", "two");

        put("ぢゃ", "dya");
        put("ぢぃ", "dyi");
        put("ぢゅ", "dyu");
        put("ぢぇ", "dye");
        put("ぢょ", "dyo");
        put("でゃ", "dha");
        put("でぃ", "dhi");
        put("でゅ", "dhu");
        put("でぇ", "dhe");
        put("でょ", "dho");
        put("どぁ", "dwa");
        put("どぃ", "dwi");
        put("どぅ", "dwu");
        put("どぇ", "dwe");
        put("どぉ", "dwo");

        put("ふぅ", "fwu");
        put("ふゃ", "fya");
        put("ふゅ", "fyu");
        put("ふょ", "fyo");

        // Small kana standing alone, for when one does not follow a kana that forms a
        // two-character key. ゕ and ゖ both give ka.
        put("ぁ", "a");
        put("ぃ", "i");
        put("ぇ", "e");
        put("ぅ", "u");
        put("ぉ", "o");
        put("ゃ", "ya");
        put("ゅ", "yu");
        put("ょ", "yo");
        put("っ", "");
        put("ゕ", "ka");
        put("ゖ", "ka");
        put("ゎ", "wa");

        // The full-width space maps to an ordinary ASCII space.
        put("　", " ");
    }
}
