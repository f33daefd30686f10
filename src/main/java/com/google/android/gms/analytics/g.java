package com.google.android.gms.analytics;

/**
 * Each builder sets the "&t" hit type in its constructor, so callers only add the fields for that
 * type.
 */
public class g extends i
{
    public g()
    {
        bw.a().a(bx.CONSTRUCT_EVENT);
        a("&t", "event");
    }

    /**
     * Setters return this so calls can be chained.
     */
    public g a(String category)
    {
        a("&ec", category);
        return this;
    }

    public g b(String action)
    {
        a("&ea", action);
        return this;
    }

    public g c(String label)
    {
        a("&el", label);
        return this;
    }
}
