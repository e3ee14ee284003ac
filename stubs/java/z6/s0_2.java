// Stand-in for the measurement SDK's flag-supplier holder type (t0_2.b).
package z6;

public final class s0_2 {
}
