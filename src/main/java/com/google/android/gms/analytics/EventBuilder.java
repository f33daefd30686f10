package com.google.android.gms.analytics;

/**
 * Each builder sets the "&t" hit type in its constructor, so callers only add the fields for that
 * type.
 */
public class EventBuilder extends HitBuilder
{
    public EventBuilder()
    {
        GAUsage.a().a(GAUsage.Field.CONSTRUCT_EVENT);
        a("&t", "event");
    }

    /**
     * Setters return this so calls can be chained.
     */
    public EventBuilder a(String category)
    {
        a("&ec", category);
        return this;
    }

    public EventBuilder b(String action)
    {
        a("&ea", action);
        return this;
    }

    public EventBuilder c(String label)
    {
        a("&el", label);
        return this;
    }
}
