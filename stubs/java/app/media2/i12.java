// Stand-in for Google Mobile Ads' future monitor: c = fail the future (as when its executor refuses the work).
package app.media2;

public interface i12 {
    boolean c(Throwable failure);
}
