// Stand-in for Google Mobile Ads' flag table: each flag (N4, d5, M4: the app-open ad loader's switches) with the
// value it has when nothing overrides it.
package app.media2;

public final class dr {
    public static final dr N4 = new dr(Boolean.FALSE);
    public static final dr d5 = new dr(0);
    public static final dr M4 = new dr(Boolean.FALSE);

    public final Object defaultValue;

    private dr(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
