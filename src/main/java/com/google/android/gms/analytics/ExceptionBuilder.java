package com.google.android.gms.analytics;

public class ExceptionBuilder extends HitBuilder
{
    public ExceptionBuilder()
    {
        GAUsage.a().a(GAUsage.Field.CONSTRUCT_EXCEPTION);
        a("&t", "exception");
    }

    /**
     * Setters return this so calls can be chained.
     */
    public ExceptionBuilder a(String description)
    {
        a("&exd", description);
        return this;
    }

    /**
     * The flag is converted by Utils.a before it is stored under "&exf".
     */
    public ExceptionBuilder a(boolean isFatal)
    {
        a("&exf", Utils.a(isFatal));
        return this;
    }
}
