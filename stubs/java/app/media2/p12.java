// Stand-in for Google Mobile Ads' future-transform base's constant E, read and not used.
package app.media2;

public final class p12 {
    public static final int E = 0;

    private p12() {
    }
}
