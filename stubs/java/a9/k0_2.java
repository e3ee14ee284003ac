// Stand-in for Crashlytics' task runner: runs the callable and completes the source's task with its result.
package a9;

import java.util.concurrent.Callable;

public final class k0_2<T> implements Runnable {
    public final Callable<T> task;
    public final c7.j_2<T> source;

    public k0_2(Callable<T> task, c7.j_2<T> source) {
        this.task = task;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.a.setResult(task.call());
        } catch (Exception e) {
            source.a.setException(e);
        }
    }
}
