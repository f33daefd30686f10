package com.zenvonor.ljp.kana;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

/**
 * 
 * Class Description : Generates distractors or incorrect choices using a few
 * simple rules. The program accepts a kana word and returns variants that
 * can be used as incorrect choices.
 * 
 * 
 */
public class DistractorGenerator {

	/**
	 * 
	 * Description :Sets up an ArrayList that contains pairs of letters that can
	 * be easily confused. The words in these pairs will be replaced by each
	 * others when generating distractors.
	 * 
	 * @exception none
	 * @return ArrayList
	 */
	public static ArrayList getKanaPairs() {
		// Store each pair as a String element in an ArrayList
		ArrayList kanaPairList = new ArrayList();

		// Add each kana pair here
		kanaPairList.add("がか");
		kanaPairList.add("ぎき");
		kanaPairList.add("ぐく");
		kanaPairList.add("げけ");
		kanaPairList.add("ごこ");

		kanaPairList.add("ざさ");
		kanaPairList.add("じし");
		kanaPairList.add("ずす");
		kanaPairList.add("ぜせ");
		kanaPairList.add("ぞそ");
		kanaPairList.add("だた");
		kanaPairList.add("ぢち");
		kanaPairList.add("づつ");
		kanaPairList.add("でて");
		kanaPairList.add("どと");
		// Three-member groups give up to two variants at one position, because the member equal to
		// the original letter is filtered out.
		kanaPairList.add("ばはぱ");
		kanaPairList.add("びひぴ");
		kanaPairList.add("ぶふぷ");
		kanaPairList.add("べへぺ");
		kanaPairList.add("ぼほぽ");
		kanaPairList.add("うくぐっ");

		return kanaPairList;
	}

	/**
	 * 
	 * Description : Generate a list of distractors or incorrect choices that
	 * can be used in multiple choice questions Takes in a kana word and
	 * number of choices needed and returns an ArrayList of choices
	 * 
	 * @exception none
	 * @param completeWord
	 *                The kana word to generate distractors for
	 * @param totalVarients
	 *                Total number of choices including the correct word
	 * @param correctDictionaryIndex
	 *                Inserts the correctDistractor at the correct position in
	 *                terms of the fullDistractorList
	 * @return ArrayList List of distractors with the correct word inserted
	 */
	public static ArrayList generateVariants(String completeWord,
			int totalVarients, int correctDictionaryIndex) {

		// Store multiple variants of that distractor in a ArrayList
		ArrayList variants = new ArrayList();

		// Store the distractor in a StringBuilder so that it can be manipulated
		// easily
		StringBuilder distractor = new StringBuilder(completeWord);

		// Initializing a ArrayList to that will contain a list of letters that
		// can be easily confused with each other
		ArrayList kanaPairs = getKanaPairs();

		// Number of incorrect variants to be generated
		int incorrectVariants = totalVarients - 1;

		// Loop through each letter in the word
		letters:
		for (int i = 0; i < completeWord.length(); i++) {
			// Take a letter from the word
			String kana = String.valueOf(completeWord.charAt(i));

			// Look through each element which is a pair of similar sounding
			// words
			Iterator kanaPairsIterator = kanaPairs.iterator();
			
			while (kanaPairsIterator.hasNext()) {
            // Check if the word under consideration has a kana pair. If yes, it
				// will be replaced by the other kana in that pair
				String pair = (String) kanaPairsIterator.next();
				// The test is on a single character, so a group only matches the letter at
				// position i.
				if (pair.contains(kana)) {
					//loop through each of the characters in the pair
					for (int j = 0; j < pair.length(); j++) {
						
						// Replace a single letter in the dictionary word with the
						// owrds in its pair in a loop
						distractor.replace(i, i + 1, String.valueOf(pair
								.charAt(j)));
						
						// Make sure we do not add duplicates and also the list does 
						//not include the  correct word
						if (variants.contains(distractor.toString())==false && completeWord.equals(distractor.toString())==false) {
							// Add the newly generated variant to an ArrayList
							variants.add(distractor.toString());
							
							// Make sure we only look for the number of distractors we need 
							if ( variants.size()==incorrectVariants)
								{
								// This break leaves all three loops, so no more variants are added.
								break letters;
							}
						}
					}
				}
			}
		}

		// If we still haven't got enough distractors
		if (variants.size() < incorrectVariants) {
			// Generating random words to supplement the distractors which were
			// less than what we need
			while (variants.size() < incorrectVariants) {
				// Random fill also edits the shared distractor in place, so the letters chosen at
				// earlier positions carry into later variants.
				for (int i = 0; i < completeWord.length(); i++) {
					// Initialize a set of letters that are used for a random
					// distractor generation
					String chars = "あいうえおかきくけこさしすせそたちつてとなにぬねのはひふへほまみむめもやゆよらりるれろわをんがぎぐげござじずぜぞだぢづでどばびぶべぼぱぴぷぺぽ";

					// Generate a random letter from a set of letters
					String distractorLetter = String.valueOf(chars.charAt((int) (Math
							.random() * 1000)
							% chars.length()));
			
					// Add it to the StringBuilder Object
					distractor.replace(i, i + 1, distractorLetter);
					
					//Check if that distractor is a duplicate
					if (variants.contains(distractor.toString())==false && completeWord.equals(distractor.toString())==false) {
						// Add the newly generated variant to an ArrayList
						variants.add(distractor.toString());
						// Make sure we only look for the number of distractors we need 
						if ( variants.size()==incorrectVariants)
							{
							break;
						}
					}
				}
			}
		}

		// Shuffling all the generated distractors to ensure that the correct
		// distractor is randomly distributed among the incorrect distractors
		Random random = new Random(System.nanoTime());
		// Only the incorrect variants are shuffled; the correct word is inserted afterwards at a
		// fixed spot.
		Collections.shuffle(variants, random);

		// Inserting the correct word at the requested position among the
		// incorrect distractors
		variants.add(correctDictionaryIndex, completeWord);

		return variants;
	}
}
