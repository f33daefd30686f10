package com.google.android.gms.analytics;

public class TimingBuilder extends HitBuilder
{
    public TimingBuilder()
    {
        GAUsage.a().a(GAUsage.Field.CONSTRUCT_TIMING);
        a("&t", "timing");
    }

    /**
     * The long is stored as its decimal string, e.g. 1500 becomes "1500".
     */
    public TimingBuilder a(long value)
    {
        a("&utt", Long.toString(value));
        return this;
    }

    /**
     * Both setters return this so calls can be chained.
     */
    public TimingBuilder a(String variable)
    {
        a("&utv", variable);
        return this;
    }

    public TimingBuilder b(String timingCategory)
    {
        a("&utc", timingCategory);
        return this;
    }

    public TimingBuilder c(String timingLabel)
    {
        a("&utl", timingLabel);
        return this;
    }
}
