// Stand-in for Play services' Tasks: callOn = call, a task that runs callable on executor.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> callOn(Executor executor, Callable<T> callable) {
        return c7.l_2.c(executor, callable);
    }
}
