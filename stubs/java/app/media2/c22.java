// Stand-in for Google Mobile Ads' copy of Guava's ExecutionError: an Error that a future's task threw.
package app.media2;

public final class c22 extends Error {
    public c22(Error cause) {
        super(cause);
    }
}
