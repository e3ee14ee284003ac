// Stand-in for Google Mobile Ads' loader wrapper around a plain loader (vl1).
package app.media2;

public final class wl1 {
    public final vl1 loader;

    public wl1(vl1 loader) {
        this.loader = loader;
    }
}
