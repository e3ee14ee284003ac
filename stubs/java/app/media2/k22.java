// Stand-in for Google Mobile Ads' future that has failed from the start.
package app.media2;

public final class k22 extends p22 {
    public k22(Throwable failure) {
        c(failure);
    }
}
