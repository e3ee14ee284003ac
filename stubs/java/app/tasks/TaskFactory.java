// Stand-in for Play Core's Tasks, under the app's name for it: results that are complete from the
// start (see PendingResult).
package app.tasks;

public final class TaskFactory {

    private TaskFactory() {
    }

    public static <T> PendingResult<T> failed(Exception exception) {
        PendingResult<T> task = new PendingResult<>();
        task.complete(null, exception);
        return task;
    }

    public static <T> PendingResult<T> completed(T result) {
        PendingResult<T> task = new PendingResult<>();
        task.complete(result, null);
        return task;
    }
}
