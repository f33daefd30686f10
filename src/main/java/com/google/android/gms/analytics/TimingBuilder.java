/*
 * Builds a timing hit the same way: construction is recorded in GAUsage and sets the hit type, and
 * each chained setter stores one timing field under its parameter key.
 */
package com.google.android.gms.analytics;

public class TimingBuilder extends HitBuilder
{
    public TimingBuilder()
    {
        GAUsage.getInstance().setUsage(GAUsage.Field.CONSTRUCT_TIMING);
        set("&t", "timing");
    }

    public TimingBuilder setValue(long value)
    {
        set("&utt", Long.toString(value));
        return this;
    }

    public TimingBuilder setVariable(String variable)
    {
        set("&utv", variable);
        return this;
    }

    public TimingBuilder setCategory(String timingCategory)
    {
        set("&utc", timingCategory);
        return this;
    }

    public TimingBuilder setLabel(String timingLabel)
    {
        set("&utl", timingLabel);
        return this;
    }
}
