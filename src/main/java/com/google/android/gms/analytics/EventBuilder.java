/*
 * Builds an analytics event hit: the constructor records its use in GAUsage and sets the hit type,
 * and each chained setter stores one field under its own parameter key.
 */
package com.google.android.gms.analytics;

public class EventBuilder extends HitBuilder
{
    public EventBuilder()
    {
        GAUsage.getInstance().setUsage(GAUsage.Field.CONSTRUCT_EVENT);
        set("&t", "event");
    }

    public EventBuilder setCategory(String category)
    {
        set("&ec", category);
        return this;
    }

    public EventBuilder setAction(String action)
    {
        set("&ea", action);
        return this;
    }

    public EventBuilder setLabel(String label)
    {
        set("&el", label);
        return this;
    }
}
