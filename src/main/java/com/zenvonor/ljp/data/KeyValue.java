package com.zenvonor.ljp.data;

/**
 * A pair of strings, such as an example sentence (key) and its translation (value).
 */
public class KeyValue {
    /**
     * Both fields are set once in the constructor and never change.
     */
    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
