// Stand-in for Play services' Tasks: e = forResult (a task complete from the start), c = call (a task that runs
// callable on executor).
package c7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {
    }

    public static <T> i_2<T> e(T result) {
        i_2<T> task = new i_2<>();
        task.setResult(result);
        return task;
    }

    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
