// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): the result of work that completes once,
// with a result or an exception. tasks.PendingTask and c7.i_2 are other names the tree uses for it.
package tasks;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized T getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final synchronized void setResult(T result) {
        this.result = result;
        this.complete = true;
    }

    public final synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }
}
