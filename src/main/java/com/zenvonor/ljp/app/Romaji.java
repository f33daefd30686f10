package com.zenvonor.ljp.app;

import java.util.HashMap;

public class Romaji {
	private final static HashMap vowelMacrons = new VowelMacronMap();
	private final static HashMap kanaToRomaji = new KanaToRomaji();
	
	private static Boolean isHiragana(char c) {
        return isInRange(c, 0x3041, 0x3096);
    }

	private static Boolean isInRange(char c, int min, int max) { 
		return min <= c && c <= max;
	}
	
	public static String toHiragana(String s) {
		StringBuilder sb = new StringBuilder();
		char[] arr = s.toCharArray();
		
		for (int i = 0; i < arr.length; i++) {
			char c = arr[i];
			if(isKatakana(c)) {
				// Katakana sits 0x60 above hiragana, so カ (0x30AB) becomes か (0x304B).
				c -= 0x60;
				sb.append(c);
			} else {
				sb.append(c);
			}
		}
		
		return sb.toString();
	}
	
	private static Boolean isKatakana(char c) {
		return isInRange(c, 0x30A1, 0x30FA);
	}

	/**
	 * Greedy: a two-character piece is tried before a one-character one at each position.
	 */
	public static String toRomaji(String input)
	{
		int length = input.length();
		String kanaPiece = null;
		int kanaLength;

		StringBuilder romajiBuilder = new StringBuilder();
		
		String romajiPiece = null; // Romaji for piece to be translated
		
		Boolean isGeminated = false;
		
		// Scan for kana; the step depends on how many characters matched
		for(int index = 0; index < length; index += (kanaLength != 0) ? kanaLength : 1)
		{
			// Find character (and following character) if allowed
			for(kanaLength = Math.min(2, length - index); kanaLength > 0; kanaLength--)
			{
				kanaPiece = input.substring(index, index + kanaLength);
				
				// Pieces without any hiragana are converted from katakana
				if(containsNoHiragana(kanaPiece)) {
					kanaPiece = toHiragana(kanaPiece);
				}
				
				// Don't use the final っ as a glottal stop
				if(kanaPiece.charAt(0) == 'っ' && kanaLength == 1 && index < length - 1) // Check to repeat following consonant if applicable
				{
					romajiPiece = "";
					isGeminated = true;
					break;
				}

				// Translate kana
				romajiPiece = (String) kanaToRomaji.get(kanaPiece);
				
				// Break on match
				if(romajiPiece != null)
				{
					if(isGeminated) // If we're doubling the subsequent...
					{
						// For example, っ followed by "ka" gives "kka".
						romajiPiece = romajiPiece.substring(0, 1) + romajiPiece;
						isGeminated = false;
					}
					break;
				}
			}

			// If no match was found just append the original character and onto the next
			if(romajiPiece == null) romajiPiece = kanaPiece;

			// Not before the empty piece of a geminating っ (the doubled syllable after it separates)
			if(romajiBuilder.length() != 0 && !"".equals(romajiPiece) && !"n".equals(romajiPiece) && kanaLength != 0) // If not first character, not n, and not unfound character
			{
				String pieceMacron = (String) vowelMacrons.get(romajiPiece);
				
				String lastLetter = romajiBuilder.substring(romajiBuilder.length() - 1, romajiBuilder.length());
				
				// No space is added when a single vowel repeats the last letter, so "ka" then "a"
				// gives "kaa".
				if(!(pieceMacron != null && kanaLength == 1 && lastLetter.equals(romajiPiece))) {
					romajiBuilder.append(" "); // Separate it from the previous one
				}
			}

			// An unfound character: a long-vowel mark turns the previous vowel into its macron form
			if(kanaLength == 0) // If an unfound character...
			{
				// For example, "ka" then ー gives "kā": the "a" is dropped and "ā" appended.
				if("ー".equals(romajiPiece) || "-".equals(romajiPiece))
				{
					String lastLetter = romajiBuilder.length() == 0 ? "" : romajiBuilder.substring(romajiBuilder.length() - 1, romajiBuilder.length());
					
					String macron = (String) vowelMacrons.get(lastLetter);
					
					if(macron != null)
					{
						romajiBuilder.setLength(romajiBuilder.length() - 1);
						romajiPiece = macron;
					}
				} else {
					// Other unfound characters are set off by a space, even at the start.
					romajiBuilder.append(" ");
				}

			}
			
			romajiBuilder.append(romajiPiece);
		}

		return romajiBuilder.toString();
	}
	
	/**
	 * A mixed pair counts as having hiragana, so its katakana is left unconverted.
	 */
	private static Boolean containsNoHiragana(String s) {
		char[] charArray = s.toCharArray();
		
		for (char c : charArray) {
			if(isHiragana(c)) {
				return false;
			}
		}
		
		return true;
	}
}
