// Stand-in for the measurement SDK's flag supplier: zza_2 = the flag's value.
package z6;

public interface r0_2 {
    Object zza_2();
}
