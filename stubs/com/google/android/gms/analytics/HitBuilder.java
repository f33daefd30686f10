// Stand-in for Google Analytics' HitBuilders.HitBuilder: collects a hit's fields; build() puts
// them into a map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilder {

    private final Map<String, String> fields = new HashMap<String, String>();

    public HitBuilder() {
    }

    public HitBuilder set(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(fields);
    }
}
