package com.zenvonor.ljp.kanji.stroke;

/**
 * Reading position in SVG path data for PathParser: skips separators, consumes command letters
 * and reads numbers such as "12", "-0.5", ".5" or "1e-3". A sign or a second '.' starts a new
 * number, so "0.69-1.05" reads as 0.69 and -1.05.
 */
class PathCursor {
    private final String data;
    private final int length;
    /** Index of the next unread character. */
    int pos;

    /**
     * Reading may start partway into the data.
     */
    PathCursor(String data, int pos) {
        this.data = data;
        this.length = data.length();
        this.pos = pos;
    }

    /** Skips spaces, tabs, line breaks and commas. */
    void skipSeparators() {
        while (pos < length) {
            char c = data.charAt(pos);
            if (c != ' ' && c != ',' && c != '\t' && c != '\n' && c != '\r') {
                break;
            }
            pos++;
        }
    }

    /** Consumes one character (a command letter). */
    void advance() {
        // No bounds check, but every read below tests pos < length, so passing the end reads
        // nothing.
        pos++;
    }

    /**
     * Reads the next number and the separators after it. Returns 0 when no number is there (at
     * the end of the data, or a lone sign, which is still consumed).
     */
    float nextFloat() {
        skipSeparators();
        int start = pos;
        if (pos < length && (data.charAt(pos) == '+' || data.charAt(pos) == '-')) {
            pos++;
        }
        // "5." and ".5" both count as having digits; a lone "." does not.
        boolean digits = skipDigits();
        // Only one '.' is taken, so "0.5.5" reads as 0.5 and then .5.
        if (pos < length && data.charAt(pos) == '.') {
            pos++;
            digits |= skipDigits();
        }
        // An exponent is tried only after digits: "1e-3" gives 0.001.
        if (digits && pos < length && (data.charAt(pos) == 'e' || data.charAt(pos) == 'E')) {
            int mark = pos;
            pos++;
            if (pos < length && (data.charAt(pos) == '+' || data.charAt(pos) == '-')) {
                pos++;
            }
            if (!skipDigits()) {
                // Not an exponent (for example a following command letter): leave it unread.
                pos = mark;
            }
        }
        // A lone sign reaches here without digits, so it gives 0 but stays consumed.
        float value = 0;
        if (digits) {
            try {
                value = Float.parseFloat(data.substring(start, pos));
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        // Trailing separators are skipped, so the next read starts on a number or a command
        // letter.
        skipSeparators();
        return value;
    }

    /**
     * True when at least one digit was consumed.
     */
    private boolean skipDigits() {
        int from = pos;
        while (pos < length && data.charAt(pos) >= '0' && data.charAt(pos) <= '9') {
            pos++;
        }
        return pos > from;
    }
}
