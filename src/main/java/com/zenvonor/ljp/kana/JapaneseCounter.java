package com.zenvonor.ljp.kana;

import com.zenvonor.ljp.constant.Constants;

public class JapaneseCounter {
	//get counter reading, like いちじ＃ぷん
	public static String getCounterReading(int hour, int minute) {
		// Hour is 1-based, so 1 maps to index 0; zero or a value past the table throws.
		String hourStr = Constants.hourKana[hour - 1];
		// Minutes 1 to 10 come from the table; 11 and up read the tens, then the ones as the table
		// has them ("じゅっぷん" for a 0), so 11 is じゅういっぷん and 20 にじゅっぷん. Minute 0
		// reads index -1 and throws.
		String minuteStr = minute < 11 ? Constants.minuteKana[minute - 1] : minute % 10 == 0 ? (NumberReader.toHiragana(String.valueOf(minute / 10)) + Constants.minuteKana[9])
				: (NumberReader.toHiragana(String.valueOf(minute - minute % 10)) + Constants.minuteKana[minute % 10 - 1]);
		
		return hourStr + minuteStr;
	}
	
	//get counter reading in Kanji, like １時＃１０分
	public static String getCounterKanji(int hour, int minute) {
		String hourStr = Constants.hourKanji[hour - 1];
		// Same split as the kana reading: minutes 1 to 10 use the table, 11 and up are built with
		// "分".
		String minuteStr = minute < 11 ? Constants.minuteKanji[minute - 1] : (NumberReader.toKanji(String.valueOf(minute)) + "分");
		
		return hourStr + minuteStr;
	}
}
