/*
 * Holds shared lookup tables as public static fields: number labels, category names and keys, and
 * kanji and kana readings for weekdays, digits, number units, hours and minutes. Arrays that are
 * read together have equal lengths and share index order.
 */
package com.zenvonor.ljp.constant;

import java.util.HashMap;

public class Constants {

    /**
     * Seventeen labels; index equals the shown value only for 0 through 11, after which the values
     * jump to 20, 100 and larger.
     */
    public final static String[] numberLabels = {"0", "1", "2",
            "3", "4", "5",
            "6", "7", "8",
            "9", "10", "11",
            "20", "100", "1,000",
            "10,000", "100,000,000"};
    public final static HashMap jlptLabels = new JlptLabelMap();

    public final static int[] jlptWordCounts = {669, 634, 1803, 1831, 3475};

    /**
     * Index i of both name arrays and of categoryKeys names the same category, for example index 3
     * pairs 魚, 鱼 and "fish".
     */
    public final static String[] categoryNamesTraditional = {"食品", "蔬菜", "動物", "魚", "鳥",
            "常見餐飲食品", "顏色", "工藝品", "易錯詞"};
    public final static String[] categoryNamesSimplified = {"食品", "蔬菜", "动物", "鱼", "鸟",
            "常见餐饮食品", "颜色", "工艺品", "易错词"};
    public final static String[] categoryKeys = {"food", "vegetable", "animal",
            "fish", "bird", "common food", "color",
            "craft", "easy to make mistake"};
    public final static String[] weekdayKanji = {"月曜日", "火曜日", "水曜日", "木曜日",
            "金曜日", "土曜日", "日曜日"};
    /**
     * Indexed by digit value, so digitKanji[7] and digitKana[7] both give the reading of 7.
     */
    public final static char[] digitKanji = {'零', '一', '二', '三', '四',
            '五', '六', '七', '八', '九'};
    public final static String[] digitKana = {"れい(ゼロ)", "いち", "に", "さん",
            "よん(し)", "ご", "ろく", "なな(しち)", "はち", "きゅう(く)"};
    /**
     * Eight units in ascending order; ten, hundred and thousand appear again after 万 before 億,
     * each index matched in unitKana.
     */
    public final static char[] unitKanji = {'十', '百', '千', '万', '十', '百', '千', '億'};
    public final static String[] unitKana = {"じゅう", "ひゃく", "せん", "まん",
            "じゅう", "ひゃく", "せん", "おく"};
    /**
     * Index is the hour minus one: hourKanji[0] is one o'clock and index 11 is twelve.
     */
    public final static String[] hourKanji = {"一時", "二時", "三時", "四時",
            "五時", "六時", "七時", "八時",
            "九時", "十時", "十一時", "十二時",};
    public final static String[] hourKana = {"いちじ", "にじ", "さんじ", "よじ",
            "ごじ", "ろくじ", "しちじ", "はちじ",
            "くじ", "じゅうじ", "じゅういちじ", "じゅうにじ",};
    /**
     * Index is the minute count minus one, covering one to ten minutes.
     */
    public final static String[] minuteKanji = {"一分", "二分", "三分", "四分",
            "五分", "六分", "七分", "八分",
            "九分", "十分",};
    public final static String[] minuteKana = {"いっぷん", "にふん", "さんぷん", "よんぷん",
            "ごふん", "ろっぷん", "ななふん", "はっぷん",
            "きゅうふん", "じゅっぷん"};

    public final static String[] sectionKeys = {"kana", "daily_expression",
            "vocab", "", "other"};
    public final static String[] dateTabKeys = {"day", "month", "week"};

}
