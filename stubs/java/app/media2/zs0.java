// Stand-in for Google Mobile Ads' listener wrapper around a delegate (kl1).
package app.media2;

public final class zs0 {
    public final Object delegate;

    public zs0(Object delegate, int kind) {
        this.delegate = delegate;
    }
}
