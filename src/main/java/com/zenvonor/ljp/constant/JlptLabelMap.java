/*
 * Raw HashMap preloaded with one entry, mapping "jlpt" to "JLPT".
 */
package com.zenvonor.ljp.constant;

import java.util.HashMap;

final class JlptLabelMap extends HashMap {

    JlptLabelMap() {
        put("jlpt", "JLPT");
    }

}
