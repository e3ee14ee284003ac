// Stand-in for a measurement SDK phenotype flag set: w = the set, zza_5 = its current flags, a = one flag's value
// (no flag is overridden here, so it has its default, false).
package u6;

public final class bc_2 {
    public static final bc_2 w = new bc_2();

    public bc_2 zza_5() {
        return this;
    }

    public Object a() {
        return Boolean.FALSE;
    }
}
