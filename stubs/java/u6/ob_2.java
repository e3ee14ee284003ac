// Stand-in for a measurement SDK phenotype flag set: w = the set, zza_5 = its current flags, f = one flag's value
// (no flag is overridden here, so it has its default, false).
package u6;

public final class ob_2 {
    public static final ob_2 w = new ob_2();

    public ob_2 zza_5() {
        return this;
    }

    public Object f() {
        return Boolean.FALSE;
    }
}
