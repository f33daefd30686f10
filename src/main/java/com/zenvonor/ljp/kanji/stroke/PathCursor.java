package com.zenvonor.ljp.kanji.stroke;

/**
 * Reading position in SVG path data for PathParser: skips separators, consumes command letters
 * and reads numbers such as "12", "-0.5", ".5" or "1e-3". A sign or a second '.' starts a new
 * number, so "0.69-1.05" reads as 0.69 and -1.05.
 */
class PathCursor {
    private final String s;
    private final int n;
    /** Index of the next unread character. */
    int pos;

    PathCursor(String s, int pos) {
        this.s = s;
        this.n = s.length();
        this.pos = pos;
    }

    /** Skips spaces, tabs, line breaks and commas. */
    void skipSeparators() {
        while (pos < n) {
            char c = s.charAt(pos);
            if (c != ' ' && c != ',' && c != '\t' && c != '\n' && c != '\r') {
                break;
            }
            pos++;
        }
    }

    /** Consumes one character (a command letter). */
    void advance() {
        pos++;
    }

    /**
     * Reads the next number and the separators after it. Returns 0 when no number is there (at
     * the end of the data, or a lone sign, which is still consumed).
     */
    float nextFloat() {
        skipSeparators();
        int start = pos;
        if (pos < n && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
            pos++;
        }
        boolean digits = skipDigits();
        if (pos < n && s.charAt(pos) == '.') {
            pos++;
            digits |= skipDigits();
        }
        if (digits && pos < n && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E')) {
            int mark = pos;
            pos++;
            if (pos < n && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                pos++;
            }
            if (!skipDigits()) {
                // Not an exponent (for example a following command letter): leave it unread.
                pos = mark;
            }
        }
        float value = 0;
        if (digits) {
            try {
                value = Float.parseFloat(s.substring(start, pos));
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        skipSeparators();
        return value;
    }

    private boolean skipDigits() {
        int from = pos;
        while (pos < n && s.charAt(pos) >= '0' && s.charAt(pos) <= '9') {
            pos++;
        }
        return pos > from;
    }
}
