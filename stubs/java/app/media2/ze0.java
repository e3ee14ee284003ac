// Stand-in for a Google Mobile Ads internal listener interface: A = told a flag.
package app.media2;

public interface ze0 {
    void A(boolean flag);
}
