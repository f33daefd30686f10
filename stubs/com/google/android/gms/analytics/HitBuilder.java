// Stand-in for Google Analytics' HitBuilders.HitBuilder: collects a hit's fields; a() builds
// them into a map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilder {

    private final Map<String, String> fields = new HashMap<String, String>();

    public HitBuilder() {
    }

    /** set */
    public HitBuilder a(String key, String value) {
        fields.put(key, value);
        return this;
    }

    /** build */
    public Map<String, String> a() {
        return new HashMap<String, String>(fields);
    }
}
