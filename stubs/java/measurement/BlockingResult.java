// Stand-in for the measurement SDK's blocking result receiver: a task sets the string; awaitString waits for it at
// most the given milliseconds and gives null when it has not come.
package measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void set(String value) {
        this.value = value;
        done.countDown();
    }

    public String awaitString(long timeoutMs) {
        try {
            return done.await(timeoutMs, TimeUnit.MILLISECONDS) ? value : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
