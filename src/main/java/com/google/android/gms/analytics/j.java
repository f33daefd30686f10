package com.google.android.gms.analytics;

public class j extends i
{
    public j()
    {
        bw.a().a(bx.CONSTRUCT_TIMING);
        a("&t", "timing");
    }

    /**
     * The long is stored as its decimal string, e.g. 1500 becomes "1500".
     */
    public j a(long value)
    {
        a("&utt", Long.toString(value));
        return this;
    }

    /**
     * Both setters return this so calls can be chained.
     */
    public j a(String variable)
    {
        a("&utv", variable);
        return this;
    }

    public j b(String timingCategory)
    {
        a("&utc", timingCategory);
        return this;
    }

    public j c(String timingLabel)
    {
        a("&utl", timingLabel);
        return this;
    }
}
