package com.google.android.gms.analytics;

public class ExceptionBuilder extends HitBuilder
{
    /**
     * Records the construction in GAUsage and sets the hit type to "exception" before any
     * description or fatal flag is added.
     */
    public ExceptionBuilder()
    {
        GAUsage.getInstance().setUsage(GAUsage.Field.CONSTRUCT_EXCEPTION);
        set("&t", "exception");
    }

    /**
     * Setters return this so calls can be chained.
     */
    public ExceptionBuilder setDescription(String description)
    {
        set("&exd", description);
        return this;
    }

    /**
     * The flag is converted by Utils.booleanToString before it is stored under "&exf".
     */
    public ExceptionBuilder setFatal(boolean isFatal)
    {
        set("&exf", Utils.booleanToString(isFatal));
        return this;
    }
}
