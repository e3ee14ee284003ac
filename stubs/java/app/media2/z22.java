// Stand-in for Google Mobile Ads' timeout firing: run both by the timer and when the input completes; whichever is
// first settles the timeout future.
package app.media2;

import java.util.concurrent.TimeoutException;

public final class z22 implements Runnable {
    public final b32 timeoutFuture;

    public z22(b32 timeoutFuture) {
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public void run() {
        b32 future = timeoutFuture;
        if (future.input.isDone()) {
            future.setFrom(future.input);
            if (future.D != null) {
                future.D.cancel(false);
            }
        } else if (future.c(new TimeoutException("Timed out: " + future.input))) {
            future.input.cancel(true);
        }
    }
}
