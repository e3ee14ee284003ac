// Stand-in for the measurement SDK's flag-supplier holder: b, read and not used.
package z6;

public final class t0_2 {
    public static final s0_2 b = new s0_2();

    private t0_2() {
    }
}
