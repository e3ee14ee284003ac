// Stand-in for a Google Mobile Ads internal constant (Y), read and not used.
package app.media2;

public final class el2 {
    public static final int Y = 0;

    private el2() {
    }
}
