// Stand-in for Google Mobile Ads' rejection-reporting executor: runs work on the executor it wraps and fails the
// monitored future when that executor refuses it.
package app.media2;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class r22 implements Executor {
    public final Executor executor;
    public final i12 monitor;

    public r22(Executor executor, i12 monitor) {
        this.executor = executor;
        this.monitor = monitor;
    }

    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            monitor.c(e);
        }
    }
}
