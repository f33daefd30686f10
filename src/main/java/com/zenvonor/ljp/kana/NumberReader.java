package com.zenvonor.ljp.kana;

import com.zenvonor.ljp.constant.Constants;

/**
 * 
 * Class Description : Read out any number given to it and return its kannji and
 * hirigana equivalent
 * 
 */
public class NumberReader {

	/**
	 * 
	 * Description : Returns the value of a digit character as an
	 * integer
	 * 
	 * @param aChar
	 *                The number to be returned as an integer
	 * @return integer value of a number read in as a character
	 */
	private static int digitValue(char aChar) {
		// Any non-digit character throws NumberFormatException, so input may hold only digits,
		// commas and one decimal point.
		return Integer.parseInt(String.valueOf(aChar));
	}

	/**
	 * 
	 * Description :Accepts any number upto and including a decimal point and
	 * returns its japanese kanji alternative. Leading zeros are discared the
	 * decimal point number is output as individual digits. Converts a string to
	 * kanji equivalent
	 * 
	 * @param number
	 *                Number as a string
	 * @return String japaanese kanji value
	 */
	public static String toKanji(String number) {
		// Remove all commas in the number
		number = number.replaceAll(",", "");

		// Split the number into a whole number and a deccimal
		String wholeNumber = number;
		String decimal = "";

		// If the string is a decimal
		if (number.contains(".")) {
			// Seperate the wole number and the decimal parts
			int decimalPoint = number.indexOf(".");
			// Only the first point splits the number; anything after it goes to the decimal part.
			wholeNumber = number.substring(0, decimalPoint);
			decimal = number.substring(decimalPoint + 1);
		}

		// Remove any leading zeros in the string
		while (wholeNumber.startsWith("0") && wholeNumber.length() > 1) {
			// At least one character is kept, so "000" becomes "0", not empty.
			wholeNumber = wholeNumber.substring(1);
		}

		// Store the kanji output in String buffer
		StringBuffer inKanji = new StringBuffer();

		// Write out the whole number part as kanji
		for (int position = 0; position < wholeNumber.length(); position++) {
			// Get the digit at the current position in the number
			int digit = digitValue(wholeNumber.charAt(position));

			// Process the digit before writing it out
			if (digit == 0 && number.length() > 1) {

				// If the digit is a zero in a postion other that 3,7,or 11 then
				// do not write it out
				if ((wholeNumber.length() - position - 2) % 4 == 3) {

					// Check if all of the preceding three digits were zeroes
					Boolean skipZero = true;

					// Leading zeros are stripped, so the first digit is never zero and this
					// look-back reaches a non-zero digit before its index could go below 0.
					for (int i = 1; i < 4; i++) {
						// If any of the digits preceding the zero are
						// non-zeroes then set the earlier flag to false
						if (digitValue(wholeNumber.charAt(position - i)) != 0) {
							skipZero = false;
							break;
						}
					}

					// Write out the unit only if one of the preceding digits
					// was not a zero
					if (skipZero == false) {
						// A zero in a grouping position still writes that group's unit when a
						// higher digit in the look-back is non-zero, so the unit is not lost when
						// its own digit is zero.
						inKanji.append(Constants.unitKanji[wholeNumber.length()
								- position - 2]);
					}
				}
			} else if (digit == 1
					&& (wholeNumber.length() - position - 2) % 4 != 3
					&& position + 1 != wholeNumber.length()) {
				// Only insert the unit if the 1's place is not the last
				// character.
				inKanji.append(Constants.unitKanji[wholeNumber.length()
						- position - 2]);
			} else {
				// Write out the digit as kanji
				inKanji.append(Constants.digitKanji[digit]);

				// If the digit is not in the 1's place then add a unit
				// character to it
				if (position + 1 != wholeNumber.length()) {
					inKanji.append(Constants.unitKanji[wholeNumber.length()
							- position - 2]);
				}
			}
		}

		// Insert zero if no number was supplied
		if (inKanji.length() == 0) {
			// An empty whole part, as in "", "00" or ".5", is written as zero; ".5" becomes zero,
			// the point and five.
			inKanji.append(String.valueOf(Constants.digitKanji[0]));
		}
		// If a decimal point is present
		if (decimal.length() > 0) {
			inKanji.append("点");

			// Digits after the point are read one by one with no units.
			for (int position = 0; position < decimal.length(); position++) {
				int digit = digitValue(decimal.charAt(position));
				inKanji.append(Constants.digitKanji[digit]);
			}
		}

		return inKanji.toString();

	}

	/**
	 * 
	 * Description : Accepts any number upto and including a decimal point and
	 * returns its japanese hiragana alternative. Leading zeros are discared the
	 * decimal point number is output as individual digits. Converts a string to
	 * hiragana equivalent
	 * 
	 * @param number
	 *                Number as a string
	 * @return String japanese hiragana value
	 * 
	 */
	public static String toHiragana(String number) {
		// Remove all commas in the number
		number = number.replaceAll(",", "");

		// Split the number into a whole number and a decimal
		String wholeNumber = number;
		String decimal = "";

		// If the string is a decimal
		if (number.contains(".")) {
			// Seperate the whole number and the decimal parts
			int decimalPoint = number.indexOf(".");
			wholeNumber = number.substring(0, decimalPoint);
			decimal = number.substring(decimalPoint + 1);
		}

		// Remove any leading zeros in the string
		while (wholeNumber.startsWith("0") && wholeNumber.length() > 1) {
			wholeNumber = wholeNumber.substring(1);
		}

		// Write out the whole number part as hiragana
		StringBuffer inHiragana = new StringBuffer();

		// Write out the whole number part as hiragana
		for (int position = 0; position < wholeNumber.length(); position++) {
			// Get the digit at the current position in the number
			int digit = digitValue(wholeNumber.charAt(position));

			// Process the digit before writing it out
			if (digit == 0 && number.length() > 1) {

				// If the digit is a zero except in a postion other that 3,7,or
				// 11 then do not write it out
				if (wholeNumber.length() >= 3
						&& (wholeNumber.length() - position - 2) % 4 == 3) {

					// Check if all of the preceding three digits were zeroes
					Boolean skipZero = true;

					for (int i = 1; i < 4; i++) {
						// If any of the digits preceding the zero are
						// non-zeroes then set the earlier flag to false
						if (digitValue(wholeNumber.charAt(position - i)) != 0) {
							skipZero = false;
							break;
						}
					}

					// Write out the unit only if one of the preceding digits
					// was not a zero
					if (skipZero == false) {
						inHiragana.append(Constants.unitKana[wholeNumber
								.length()
								- position - 2]);
					}
				}
			} else if (digit == 1
					&& (wholeNumber.length() - position - 2) % 4 != 3
					&& position + 1 != wholeNumber.length()) {
				// Only insert the unit if the 1's place is not the last
				// character.
				inHiragana.append(Constants.unitKana[wholeNumber.length()
						- position - 2]);

				// Checking special cases where 300, 600 or 800 has to be written
				// in a different manner than a normal number
			} else if (position + 1 != wholeNumber.length()
					&& Constants.unitKana[wholeNumber.length() - position - 2]
							.equals("ひゃく")
					&& (digit == 3 || digit == 6 || digit == 8)) {
				if (digit == 3) {
					// add in hiragana for 3 hundred
					inHiragana.append("さんびゃく");
				} else if (digit == 6) {
					inHiragana.append("ろっぴゃく");
				} else if (digit == 8) {
					inHiragana.append("はっぴゃく");
				}
			} else if (position + 1 != wholeNumber.length()
					&& Constants.unitKana[wholeNumber.length() - position - 2]
							.equals("せん") && (digit == 3 || digit == 8)) {
				// add in hiragana for three or eight thousand
				inHiragana.append(digit == 3 ? "さんぜん" : "はっせん");
			} else {
				// Write out the digit as hiragana
				inHiragana.append(Constants.digitKana[digit]);

				// If the digit is not in the 1's place then add a unit
				// character to it
				if (position + 1 != wholeNumber.length()) {
					inHiragana.append(Constants.unitKana[wholeNumber.length()
							- position - 2]);
				}
			}
		}

		// Insert zero if no number was supplied
		if (inHiragana.length() == 0) {
			// A zero result uses this fixed reading rather than digitKana[0].
			inHiragana.append("れい");
		}
		// If a decimal point is present
		if (decimal.length() > 0) {
			inHiragana.append("てん");

			for (int position = 0; position < decimal.length(); position++) {
				int digit = digitValue(decimal.charAt(position));
				inHiragana.append(Constants.digitKana[digit]);
			}
		}

		return inHiragana.toString();

	}
}
