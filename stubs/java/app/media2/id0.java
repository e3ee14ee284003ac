// Stand-in for a Google Mobile Ads internal constant (Q), read and not used.
package app.media2;

public final class id0 {
    public static final int Q = 0;

    private id0() {
    }
}
