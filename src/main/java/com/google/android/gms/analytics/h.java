package com.google.android.gms.analytics;

public class h extends i
{
    public h()
    {
        bw.a().a(bx.CONSTRUCT_EXCEPTION);
        a("&t", "exception");
    }

    /**
     * Setters return this so calls can be chained.
     */
    public h a(String description)
    {
        a("&exd", description);
        return this;
    }

    /**
     * The flag is converted by af.a before it is stored under "&exf".
     */
    public h a(boolean isFatal)
    {
        a("&exf", af.a(isFatal));
        return this;
    }
}
