// Stand-in for a Google Mobile Ads bundled ExoPlayer constant (a), read and not used.
package app.media2;

public final class kw2 {
    public static final int a = 0;

    private kw2() {
    }
}
