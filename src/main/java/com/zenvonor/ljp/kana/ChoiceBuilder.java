package com.zenvonor.ljp.kana;

import com.zenvonor.ljp.data.KanaEntry;
import java.util.ArrayList;

/**
 * 
 * Class Description : Class that builds a list of choices that can be used in a
 * test
 * 
 * 
 */
public class ChoiceBuilder {

	/**
	 * 
	 * Description : Randomly creates a set of 'howMany' number of integers that
	 * lie between 0 and uptoNumber - 1
	 * 
	 * 
	 * @exception none
	 * @param uptoNumber
	 *                The number of indexes to choose from
	 * @param howMany
	 *                The number of indexes to return
	 * @return int[]
	 */
	public static int[] pickIndices(int uptoNumber, int howMany) {
		// Array containing the indices
		int[] allIndices = new int[uptoNumber];

		// Assign values to each of the indices
		for (int i = 1; i < allIndices.length; i++) {
			// This shuffles while filling: slot i gets i, then swaps with a random earlier slot
			// random % i, which lies from 0 to i - 1. Slot 0 starts at the default 0.
			allIndices[i] = i;
			int random = (int) (1 + Math.random() * 10 * allIndices.length);
			int swapped = allIndices[i];
			allIndices[i] = allIndices[random % i];
			allIndices[random % i] = swapped;
		}

		int[] shuffleIndices = new int[howMany];
		// howMany must not exceed uptoNumber, or arraycopy throws IndexOutOfBoundsException.
		System.arraycopy(allIndices, 0, shuffleIndices, 0, howMany);
		return shuffleIndices;

	}

	/**
	 * 
	 * Description : Creates a set KanaEntries that contain hiragana,katakana
	 * and romaji forms of each kana. These can be used to create a mixed test
	 * that covers the basic hiragana as well as yoon and dakuten.
	 * 
	 * @exception none
	 * @param howMany
	 *                Number of kana characters that should be chosen from all
	 *                types
	 * @return KanaEntry[]
	 */
	public static KanaEntry[] buildMixedChoices(int howMany) {
		// Flatten each table so that entries can be picked by index
		KanaEntry[] yoonKana = flattenKana(KanaData.getYoonKana());
		KanaEntry[] basicKana = flattenKana(KanaData.getBasicKana());
		KanaEntry[] dakutenKana = flattenKana(KanaData.getDakutenKana());

		// Determine how many characters we are going to need from each lot
		int [] distribution;
		int [] basicIndices;

		// Example: 10 questions split into 4 basic, 2 dakuten and 4 yoon.
		distribution = splitCounts(howMany);
		basicIndices = pickIndices(basicKana.length,distribution[0]);
		int [] dakutenIndices = pickIndices(dakutenKana.length,distribution[1]);
		 
		int [] yoonIndices = pickIndices(yoonKana.length,distribution[2]);
		
		// Declare the output array we shall return
		KanaEntry [] mixedKana = new KanaEntry[howMany];
		
		//Populate the array 
		for(int i=0;i<howMany;i++){
			// Layout is basic first, then dakuten at offset distribution[0], then yoon after both.
			// Each lot fills only loop indexes below its own count.
			if (i<basicIndices.length){
				mixedKana[i]=basicKana[basicIndices[i]];
			}
			if (i<dakutenIndices.length){
				mixedKana[i+distribution[0]]=dakutenKana[dakutenIndices[i]];
			}	
			if (i<yoonIndices.length){
				mixedKana[i+distribution[0]+distribution[1]]=yoonKana[yoonIndices[i]];
			}
		}

		return mixedKana;
	}

	// Builds up to four choices from the same kana group as the given kana,
	// placing the given kana at correctPosition
	public static KanaEntry[] buildChoicesFor(int correctPosition, KanaEntry kana) {
		KanaEntry[] pool;

		//Determine whether the hiragana entered was a yoon, dakuten or a 
		// basic one
		if (kana.getHiragana().length()==2) {
			pool = flattenKana(KanaData.getYoonKana());
		}
		else if ("がぎぐげござじずぜぞだぢづでどばびぶべぼぱぴぷぺぽ".indexOf(kana.getHiragana()) >= 0) {
				pool = flattenKana(KanaData.getDakutenKana());
			}
			else{
				pool = flattenKana(KanaData.getBasicKana());
			}

		ArrayList list = new ArrayList();
			// Ten candidates are drawn so that skipping the correct kana's twin still leaves
			// enough for four choices. Every pool here has at least 25 entries.
			int[] indices = pickIndices(pool.length, 10);
			
			for (int i = 0; i < indices.length; i++) {
				KanaEntry candidate = pool[indices[i]];
				
				//Insert the correct kana entry in the list. We use the
				//romaji letter as that is unique
				
				if (list.size() == correctPosition) {
					list.add(kana);
				}
				// Insert a distractor if it is not same as the correct one
				else if (!kana.getPronounce().equalsIgnoreCase(candidate.getPronounce())) {
					list.add(candidate);
				}
				if (list.size() == 4) break;
			}

		KanaEntry[] output = new KanaEntry[list.size()];
		list.toArray(output);
		
		return output;
	}

	/**
	 * 
	 * Description : Flattens a two dimensional array into a one dimensional
	 * array by removing all empty elements
	 * 
	 * @exception none
	 * @param baseKanaArray
	 *                The two dimensional kana table
	 * @return KanaEntry[]
	 */
	public static KanaEntry[] flattenKana(KanaEntry[][] baseKanaArray) {
		// using ArrayList temporarily so that we do not need
		// to allocate space for the array
		ArrayList kanaList = new ArrayList();

		// Looping through all the elements in the array
		for (int i = 0; i < baseKanaArray.length; i++) {
			for (int j = 0; j < baseKanaArray[i].length; j++) {
				// Ensuring that the element is not null and not a empty hiragana string.
				
				if (baseKanaArray[i][j] !=null && !baseKanaArray[i][j].getHiragana().equals("")) {
					kanaList.add(baseKanaArray[i][j]);
				}
			}
		}
		// Convert the one dimensional ArrayList into an One Dimensional array
		KanaEntry[] output = new KanaEntry[kanaList.size()];
		
		kanaList.toArray(output);
		
		return output;
	}

	/**
	 * 
	 * Description : Splits the total number of questions into the number of
	 * basic, dakuten and yoon kana that will be placed in a mixed test.
	 * 
	 * 
	 * @exception none
	 * @param totalQuestions
	 *                The total number of questions
	 * @return int[]
	 */
	public static int[] splitCounts(int totalQuestions) {
		int[] output = new int[3];

		// Find how many question of each type should be asked
		output[0] = (totalQuestions / 4) * 2;
		output[1] = totalQuestions / 4;
		output[2] = totalQuestions - output[0] - totalQuestions / 4;

		return output;
	}
	
}
