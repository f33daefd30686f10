/*
 * Maps each plain romaji vowel to its long-vowel form with a macron.
 */
package com.zenvonor.ljp.app;

import java.util.HashMap;

final class VowelMacronMap extends HashMap {
	VowelMacronMap() {
		put("a", "ā");
		put("i", "ī");
		put("u", "ū");
		put("e", "ē");
		put("o", "ō");
	}
}
