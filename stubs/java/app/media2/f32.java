// Stand-in for Google Mobile Ads' copy of Guava's UncheckedExecutionException: an exception that a future's task
// threw.
package app.media2;

public final class f32 extends RuntimeException {
    public f32(Throwable cause) {
        super(cause);
    }
}
