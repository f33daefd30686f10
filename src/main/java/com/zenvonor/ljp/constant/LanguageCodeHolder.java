/*
 * Exposes the two-to-three-letter language code map through one static field.
 */
package com.zenvonor.ljp.constant;

import java.util.HashMap;

public class LanguageCodeHolder {

    public static HashMap languageCodes = new Iso639Map();

}
