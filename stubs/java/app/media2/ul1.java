// Stand-in for a Google Mobile Ads internal callback interface: zza_3 = run the callback.
package app.media2;

public interface ul1 {
    void zza_3();
}
