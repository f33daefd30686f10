/*
 * Maps two-letter ISO 639-1 language codes to three-letter codes, filled once in the constructor.
 * The map is raw, so keys and values come back as Object, and it is reached through
 * LanguageCodeHolder.
 */
package com.zenvonor.ljp.constant;

import java.util.HashMap;

final class Iso639Map extends HashMap {


    Iso639Map() {
        put("en", "eng");
        put("it", "ita");
        put("de", "deu");
        put("fr", "fra");
        put("ru", "rus");
        put("tr", "tur");
        put("es", "spa");
        put("ja", "jpn");
        put("pt", "por");
        put("he", "heb");
        put("pl", "pol");
        put("hu", "hun");
        put("fi", "fin");
        // Chinese maps to the ISO 639-3 code for Mandarin.
        put("zh", "cmn");
        put("nl", "nld");
        put("uk", "ukr");
        put("mr", "mar");
        put("da", "dan");
        put("sv", "swe");
    }


}
