// Stand-in for a measurement SDK phenotype flag set: INSTANCE = the set, get = its current flags, getCount = one
// flag's value (no flag is overridden here, so it has its default, 0).
package values;

public final class ValueSource {
    public static final ValueSource INSTANCE = new ValueSource();

    public ValueSource get() {
        return this;
    }

    public long getCount() {
        return 0L;
    }
}
