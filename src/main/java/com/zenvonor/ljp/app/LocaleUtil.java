/*
 * Tests the device default locale: exact language zh with country CN (ignoring case), or any
 * Chinese language whatever the country.
 */
package com.zenvonor.ljp.app;

import java.util.Locale;

public class LocaleUtil {
    public static boolean isSimplifiedChineseLocale() {
        return "zh_CN".equalsIgnoreCase(Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
    }
    public static boolean isChineseLocale() {
        String locale = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        return locale.toLowerCase().startsWith("zh");
    }
}
